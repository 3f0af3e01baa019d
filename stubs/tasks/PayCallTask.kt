// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package tasks): opens
// the store's purchase flow for a payment; a flow the store refuses ends the payment as failed.
package tasks

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import paycall.PayCall
import paycore.BillingEngine

class PayCallTask(private val payCall: PayCall, private val kind: Int) : Runnable {
    override fun run() {
        val manager = BillingEngine.instance.billingManager
        manager.payCall = payCall
        val params = BillingFlowParams.newBuilder().setProductId(payCall.orderInfo.skuName).build()
        val result = payCall.payClient!!.launchBillingFlow(payCall.activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) manager.deliver(result, null)
    }
}
