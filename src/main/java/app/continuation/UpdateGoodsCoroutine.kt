/*
 * Sets goodsList to the given list; LoadGoodsCoroutine calls it after store prices are filled in.
 */
package app.continuation

import com.minolix.hp.network.entity.resp.ProductGoods
import com.minolix.hp.ui.viewmodel.SubscribeViewModel

/**
 * 把商品列表写回 goodsList
 */
internal suspend fun UpdateGoodsCoroutine(
    vm: SubscribeViewModel,
    goods: ArrayList<ProductGoods>
) {
    vm.goodsList.setValue(goods)
}
