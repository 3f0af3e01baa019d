/*
 * Wraps the list of ProductGoods that Gson reads from the response's "list" key. Equality and the
 * hash depend only on that list, so they follow the element-wise, order-sensitive equals and
 * hashCode of ProductGoods.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName
import messages.StringDecoder

data class QueryPayGoodsResp(@SerializedName("list") val goods:ArrayList<ProductGoods>) {


    override fun hashCode(): Int {
        return goods.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + goods + ")"
    }

    override fun equals(other: Any?): Boolean {
        return when{
            this === other ->{ true }
            other !is QueryPayGoodsResp ->{ false }
            goods != other.goods ->{ false }
            else ->{ true }
        }
    }
}
