/*
 * Loads the goods on sale from the backend, picks the one matching the user's current entitlement,
 * trims the list for paid users, then fills in store prices. The backend data goes into vm.goods,
 * vm.selectedGoods and vm.goodsList in that order. Prices are copied from entries cached in
 * PayHelper.purchaseListeners. If any product has no entry, store queries are started, and their
 * callbacks publish the list again through UpdateGoodsCoroutine. If the backend request fails,
 * goodsList is set to null.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import network.NetworkRequestHelper
import app.api.DeviceInfoProvider
import billing.ProductQuery
import billing.ProductQueryParams
import com.minolix.hp.network.entity.resp.ProductGoods
import com.minolix.hp.network.entity.resp.QueryPayGoodsResp
import com.minolix.hp.ui.viewmodel.SubscribeViewModel
import kotlinx.coroutines.launch
import messages.StringDecoder
import pay.PayHelper

/**
 * 先问后台再去谷歌查价
 */
internal suspend fun LoadGoodsCoroutine(vm: SubscribeViewModel) {
    // The rest of the function branches only on result.error: null means the data is read, and
    // non-null clears goodsList at the end.
    val result = NetworkRequestHelper.request(ApiClient) { queryPayGoods() }
    if (result.error == null) {
        val payGoods = result.data as QueryPayGoodsResp?
        if (payGoods != null) {
            // vm.goods keeps the full backend list, while goodsList below may get a trimmed copy.
            vm.goods = payGoods.goods

            val filtered = ArrayList<ProductGoods>()
            for (g in payGoods.goods) {
                // A good is kept only if its productId equals the item id of the user's current
                // power; when getUserPower() is null, only goods with a null productId match.
                if (g.productId == DeviceInfoProvider.getUserPower()?.itemId) {
                    filtered.add(g)
                }
            }
            // selectedGoods becomes null when nothing matches.
            val selected = filtered.firstOrNull()
            vm.selectedGoods.value = selected

            // Paid users lose goods whose monthType is not above the selected one's, unless
            // productType is 2. With selected monthType 3, a productType 1 good of monthType 1 or
            // 3 is hidden, one of monthType 6 stays, and a productType 2 good stays at any
            // monthType. With no selection the threshold is 0.
            val visible = if (DeviceInfoProvider.isPaid()) {
                ArrayList(payGoods.goods.filter { g ->
                    !(g.monthType <= (selected?.monthType ?: 0) && g.productType != 2)
                })
            } else payGoods.goods

            // The list is published before prices are known, and onComplete publishes it again
            // once they are filled in.
            vm.goodsList.value = visible
            // 价格就绪后把商品列表重新交给 goodsList
            val onComplete = Runnable {
                // Starts UpdateGoodsCoroutine on the view model's scope with the same list object,
                // whose prices were edited in place.
                vm.viewModelScope.launch { UpdateGoodsCoroutine(vm, visible) }
            }

            if (visible == null || visible.isNotEmpty()) {
                // 有商品才查商店价格
                var needsListener = false
                val inappSkuIds = ArrayList<String>()
                val subsSkuIds = ArrayList<String>()
                // 遍历商品，用已缓存的商品详情刷新价格
                if (visible != null) {
                    for (good in visible) {
                        // Goods without a productId are skipped entirely: they are neither queried
                        // nor priced.
                        val productId = good.productId ?: continue
                        val listener = PayHelper.purchaseListeners[productId]

                        // productType 1 goes to the first id list, and any other value goes to the
                        // second.
                        if (good.productType == 1) {
                            inappSkuIds.add(productId)
                        } else {
                            subsSkuIds.add(productId)
                        }

                        // A product with no cached entry still keeps its id in its list, but its
                        // prices stay unchanged, and one such miss is enough to trigger the store
                        // queries.
                        if (listener == null) {
                            // 本地还没有缓存这个商品的详情，需要去查询
                            needsListener = true
                            continue
                        }
                        // 用商品详情里的价格刷新，取不到时价格置空
                        if (good.productType == 1) {
                            // Takes the first pricing phase of the first offer; a missing link
                            // anywhere gives a null priceItem and a blank formattedPrice.
                            val priceItem = listener.subscriptionOfferDetails?.firstOrNull()
                                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                            good.currency = priceItem?.priceCurrencyCode ?: StringDecoder.decode("", "")
                            good.formattedPrice = priceItem?.formattedPrice ?: ""
                        } else {
                            val price = listener.oneTimePurchaseOfferDetails
                            // Here a missing offer keeps the old currency but still blanks
                            // formattedPrice.
                            good.currency = price?.priceCurrencyCode ?: good.currency
                            good.formattedPrice = price?.formattedPrice ?: ""
                        }
                    }
                }

                // When every product with an id was already cached, the list is published again
                // right away with no store query.
                if (!needsListener) {
                    onComplete.run()
                } else {
                    // 有 SKU 还没缓存价格，去 Play 查一次
                    if (inappSkuIds.isNotEmpty()) {
                        // Builds a query for the type-1 ids; its callback ignores both arguments
                        // and only publishes the list again.
                        val paramsBuilder = ProductQueryParams.Builder()
                        paramsBuilder.productType = StringDecoder.decode("", "")
                        paramsBuilder.setProductIds(inappSkuIds)
                        val params = paramsBuilder.build()
                        val queryBuilder = ProductQuery.Builder()
                        queryBuilder.params = params
                        queryBuilder.callback = { _, _ ->
                            onComplete.run()
                        }
                        queryBuilder.build().execute()
                    }
                    // When both id lists are non-empty, two queries run and onComplete runs once
                    // per callback.
                    if (subsSkuIds.isNotEmpty()) {
                        val paramsBuilder = ProductQueryParams.Builder()
                        paramsBuilder.productType = StringDecoder.decode("", "")
                        paramsBuilder.setProductIds(subsSkuIds)
                        val params = paramsBuilder.build()
                        val queryBuilder = ProductQuery.Builder()
                        queryBuilder.params = params
                        queryBuilder.callback = { _, _ ->
                            onComplete.run()
                        }
                        queryBuilder.build().execute()
                    }
                }
            }
        }
    }
    // Sets goodsList to null rather than to an empty list.
    if (result.error != null) {
        vm.goodsList.value = null
    }
}
