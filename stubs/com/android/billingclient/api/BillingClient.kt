// Stand-in for Google Play Billing (com.android.billingclient:billing; the versions served lack
// ProductDetails and QueryPurchasesParams, and there is no Play Store here). Only the members the app
// and the pay SDK stand-in call. The store owns nothing and sells nothing: purchase queries answer OK
// with no purchase, product queries and the purchase flow answer BILLING_UNAVAILABLE, consume and
// acknowledge answer ITEM_NOT_OWNED. Nothing here reports a purchase; only a test's own call can.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

open class BillingClient {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(val context: Context) {
        var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build(): BillingClient = BillingClient()
    }

    open fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(result(BillingResponseCode.OK))

    open fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = result(BillingResponseCode.BILLING_UNAVAILABLE)

    open fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())

    open fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(BillingResponseCode.BILLING_UNAVAILABLE), emptyList())

    open fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)

    open fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    }
}

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder {
        private var code = 0
        private var message = ""
        fun setResponseCode(code: Int) = apply { this.code = code }
        fun setDebugMessage(message: String) = apply { this.message = message }
        fun build() = BillingResult(code, message)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** A purchase as the store describes it in JSON (productId/productIds, purchaseToken, orderId). */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val purchaseToken: String get() = json.optString("purchaseToken", json.optString("token"))
    val orderId: String get() = json.optString("orderId")
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> (0 until a.length()).map { a.getString(it) } }
            ?: listOf(json.optString("productId"))
}

class ProductDetails(val productId: String, val productType: String) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceCurrencyCode: String)
    class PricingPhase(val formattedPrice: String, val priceCurrencyCode: String)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    var oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null
    var subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null
}

class BillingFlowParams private constructor(val productId: String) {
    class Builder {
        private var productId = ""
        fun setProductId(productId: String) = apply { this.productId = productId }
        fun build() = BillingFlowParams(productId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productType: String, val productIds: List<String>) {
    class Builder {
        private var type = ""
        private var ids = listOf<String>()
        fun setProductType(type: String) = apply { this.type = type }
        fun setProductIds(ids: List<String>) = apply { this.ids = ids }
        fun build() = QueryProductDetailsParams(type, ids)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(result: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}
