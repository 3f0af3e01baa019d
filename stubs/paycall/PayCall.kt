// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package paycall): one
// payment: the order, the buyer, the screen and the listener told how it ends. [tasks.PayCallTask]
// runs it through the store client the SDK holds.
package paycall

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.libs.paysdk.core.model.GoogleAckModel
import com.libs.paysdk.core.model.PayCenterData
import paycore.BillingEngine

class PayCall(builder: Builder) {
    val orderInfo: OrderInfo = builder.orderInfo!!
    val activity: Activity = builder.activity!!
    val resultCallback: PayResultListener? = builder.resultCallback
    val payClient: BillingClient? = BillingEngine.instance.billingManager.clientWrapper?.client

    class Builder {
        var priceParam: PriceParam? = null
        var orderInfo: OrderInfo? = null
        var accountId: String = ""
        var resultCallback: PayResultListener? = null
        var activity: Activity? = null
        var uidBusiness: String? = null
        var clientProductName: String? = null
    }
}

class OrderInfo(val skuType: String, val skuName: String) {
    class Builder {
        var skuType: String = ""
        var skuName: String = ""
        fun build() = OrderInfo(skuType, skuName)
    }
}

/** Extra data sent along with a payment. */
class PriceParam {
    var payExpend: String = ""
    var typeExpend: Int = 0
}

enum class ConsumeType { INAPP_CONSUME, INAPP_NON_CONSUME, SUBS }

interface PayResultListener {
    fun onPayResult(orderInfo: OrderInfo?, success: Boolean, payCenterData: PayCenterData?, googleAckModel: GoogleAckModel)
    fun onPayFailed(orderInfo: OrderInfo?, code: Int, subCode: Int, message: String?)
    fun onPurchase(orderInfo: OrderInfo?, purchase: Purchase?)
}

interface AckListener {
    fun onSuccess()
    fun onFailure()
}
