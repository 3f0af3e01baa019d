// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package tasks): opens
// the store's purchase flow for a payment, for the product details the store gave; a product without
// details, or a flow the store refuses, ends the payment as failed.
package tasks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import paycall.PayCall
import paycore.BillingEngine

class PayCallTask(private val payCall: PayCall, private val kind: Int) : Runnable {
    override fun run() {
        val manager = BillingEngine.instance.billingManager
        manager.payCall = payCall
        val details = manager.productDetails[payCall.orderInfo.skuName]
            ?: return manager.deliver(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build(), null)
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = payCall.payClient!!.launchBillingFlow(payCall.activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) manager.deliver(result, null)
    }
}
