/*
 * Adapts one object to four callback interfaces by holding three untyped captured values, which
 * each callback casts to the types it needs. reInitSdk re-runs AdSdkManager.initialize with the
 * captured application, config and listener. onActivityCreated passes its three values and the new
 * activity to a debugger UI routine. handleOrderId is the only method here that branches on kind,
 * and onFailure reacts to a failed update check. A kind or value of the wrong type fails with a
 * ClassCastException when the callback fires.
 */
package ads.core

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import app.update.UpdateController
import app.util.AdConfig2
import app.util.ConfigListener
import billing.PayCallback
import billing.PayTask
import billing.PurchaseQuery
import billing.QueryParams
import billing.callback.OrderIdCallback
import billing.client.BillingManager
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.gms.tasks.OnFailureListener
import com.jalvator.ads.optAdApi.helper.AssistCallback
import common.BooleanRef
import logging.LogUtils
import messages.StringDecoder
import util.ColorBlendUtils
import java.util.ArrayList

// One class serving several callbacks; kind selects the behaviour where it differs.
class TaskCallbackAdapter(val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    AssistCallback, com.applovin.impl.sdk.utils.b_2.a_2, OrderIdCallback, OnFailureListener {

    /**
     * The first two values use non-null casts, so a null there throws; only the listener may be
     * null.
     */
    override fun reInitSdk() {
        AdSdkManager.initialize(
            this.first as Application,
            this.second as AdConfig2,
            this.third as ConfigListener?
        )
    }

    override fun onActivityCreated(activity: Activity?) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c(
            this.first as com.applovin.impl.mediation.debugger.b.a.a_2?,
            this.second as com.applovin.impl.mediation.debugger.ui.d.a_2?,
            this.third as com.applovin.impl.sdk.o_2?,
            activity as MaxDebuggerAdUnitDetailActivity?
        )
    }

    /**
     * Kind 2 looks up product details for the captured product id and passes them, possibly null,
     * to the listener. Any other kind continues a pending pay task.
     */
    override fun handleOrderId(orderId: String?) {
        when (kind) {
            2 -> {
                val billingManager = first as BillingManager
                val listener = second as com.applovin.exoplayer2.e.b.c_2
                val productId = third as String?

                val purchase = billingManager.findProductDetails(productId, orderId)
                listener.b(purchase)
            }

            else -> {
                val adConfig = first as BillingManager.PayTaskHandler
                val params = second as PayTask
                val callback = third as PayCallback?

                if (params.info.type == 1 && TextUtils.isEmpty(orderId)) {
                    callback?.onFailed(params.info, -101, 0, "restore order id not found")
                    adConfig.finishTask("addPayTask - 1")
                    return
                }

                val productId: String? = params.info.productId
                // The lookup uses the normalized product id, but the purchase query below uses the
                // raw one.
                val goods: com.android.billingclient.api.k_2? =
                    adConfig.outer.findProductDetails(ColorBlendUtils.normalizeId(productId), orderId)

                if (goods == null) {
                    // With no cached details, this queries the purchase by this single order id.
                    // The product id is added only when it is non-null. The task is parked in
                    // pendingTask and is not finished here.
                    val purchaseTokens: MutableList<String?> = ArrayList()
                    purchaseTokens.add(orderId)
                    val queryBuilder = PurchaseQuery.Builder()
                    if (productId != null) {
                        queryBuilder.productId = productId
                    }
                    queryBuilder.setOrderIds(purchaseTokens)
                    val initData: PurchaseQuery = queryBuilder.build()
                    val paramsBuilder = QueryParams.Builder()
                    paramsBuilder.query = initData
                    val queryPurchase: QueryParams = paramsBuilder.build()

                    adConfig.queryPurchase(queryPurchase)
                    adConfig.pendingTask = params
                    return
                }

                // With a connection, the purchase launches and the pending slot is cleared.
                // Without one, the task is parked and then finished.
                if (adConfig.isConnected) {
                    BillingManager.launchPurchase(adConfig.outer, params, goods)
                    adConfig.pendingTask = null
                } else {
                    adConfig.pendingTask = params
                    adConfig.finishTask("addPayTask - 2")
                }
            }
        }
    }

    /**
     * Does nothing on a repeated click or after the activity is destroyed. Otherwise it raises the
     * shared flag before logging and showing the update dialog with the captured strings.
     */
    override fun onFailure(e: Exception) {
        val self = first as UpdateController
        val state = second as BooleanRef
        val reString = third as List<String>

        if (self.isRepeatedClick() || self.activity.isDestroyed()) {
            return
        }

        state.value = true

        var logString = StringDecoder.decode("", "")
        logString += e.toString()

        LogUtils.error(logString)
        self.showUpdateDialog(reString)
    }
}
