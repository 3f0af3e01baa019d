/*
 * Describes one purchasable product that Gson fills from the JSON keys named in the annotations,
 * with every price kept as a string. equals and hashCode cover the ten constructor fields but
 * leave out formattedPrice, so two goods that differ only in that field compare equal. getPrice
 * uses formattedPrice once something has set it, and otherwise falls back to currency joined with
 * afterPrice.
 */
package com.minolix.hp.network.entity.resp

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import messages.StringDecoder

data class ProductGoods(@SerializedName("name") val name:String,@SerializedName("describe") val describe:String,@SerializedName("currency") var currency:String,
                        @SerializedName("discount") val discount:String,@SerializedName("first_price") val firstPrice:String,
                        @SerializedName("before_price") var beforePrice:String,@SerializedName("after_price") val afterPrice:String,
                        @SerializedName("product_type") val productType:Int,@SerializedName("product_id") val productId:String,
                        @SerializedName("month_type") val monthType:Int) {
   /**
    * Starts empty and is set from outside, and while it stays empty getPrice builds the price from
    * currency and afterPrice.
    */
   var formattedPrice:String=""


    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + describe.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + firstPrice.hashCode()
        result = 31 * result + beforePrice.hashCode()
        result = 31 * result + afterPrice.hashCode()
        // The Int fields productType and monthType are added directly, because an Int is its own
        // hash.
        result = 31 * result + productType
        result = 31 * result + productId.hashCode()
        result = 31 * result + monthType
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(name)
            append("")
            append("")
            append(describe)
            append("")
            append("")
            append(currency)
            append("")
            append("")
            append(discount)
            append("")
            append("")
            append(firstPrice)
            append("")
            append("")
            append(beforePrice)
            append("")
            append("")
            append(afterPrice)
            append("")
            append("")
            append(productType)
            append("")
            append("")
            append(productId)
            append("")
            append("")
            append(monthType)
            append(')')
        }
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; currency and
     * beforePrice are var, so the result can change after construction.
     */
    override fun equals(other: Any?): Boolean {
        return when{
            this === other ->{ true }
            other !is ProductGoods ->{ false }
            name != other.name ->{ false }
            describe != other.describe ->{ false }
            currency != other.currency ->{ false }
            discount != other.discount ->{ false }
            firstPrice != other.firstPrice ->{ false }
            beforePrice != other.beforePrice ->{ false }
            afterPrice != other.afterPrice ->{ false }
            productType != other.productType ->{ false }
            productId != other.productId ->{ false }
            monthType != other.monthType ->{ false }
            else ->{ true }
        }
    }

    /**
     * With formattedPrice empty, currency "USD" and afterPrice "9.99", this returns "USD9.99".
     * TextUtils.isEmpty also treats null as empty.
     */
    fun getPrice():String{
        if(TextUtils.isEmpty(formattedPrice)){
            return currency+afterPrice
        }
        // Otherwise returns formattedPrice with every occurrence of the decoded text removed.
        return formattedPrice.replace(StringDecoder.decode("", ""),"")
    }


}
