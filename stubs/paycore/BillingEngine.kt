// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package paycore):
// holds the store client the app builds and hands the store's purchase updates to the payment under way.
package paycore

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.PayCenterData
import paycall.PayCall
import java.util.concurrent.atomic.AtomicBoolean

class BillingEngine {
    val billingManager = BillingManager()

    companion object {
        val instance = BillingEngine()
    }
}

class BillingManager {
    val initialized = AtomicBoolean(false)
    lateinit var billingClient: BillingClient
    var clientWrapper: ClientWrapper? = null

    /** The products whose details the store gave, by product id. */
    val productDetails = HashMap<String, ProductDetails>()

    /** The payment whose store flow is open. */
    var payCall: PayCall? = null

    val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases -> deliver(result, purchases) }

    inner class ClientWrapper(val client: BillingClient)

    fun isReady() = ::billingClient.isInitialized

    /** Ends the open payment: paid when the store answers OK with a purchase, failed otherwise. */
    fun deliver(result: BillingResult, purchases: List<Purchase>?) {
        val call = payCall ?: return
        payCall = null
        val listener = call.resultCallback ?: return
        val purchase = purchases?.firstOrNull()
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            listener.onPurchase(call.orderInfo, purchase)
            listener.onPayResult(call.orderInfo, true, PayCenterData(), GoogleAckModel(purchase, call.orderInfo.skuType))
        } else {
            listener.onPayFailed(call.orderInfo, result.responseCode, result.responseCode, result.debugMessage)
        }
    }
}
