/*
 * Handles purchase results from PayHelper for one product on SubscribeActivity. Each outcome first
 * closes or shows the loading dialog, then shows a toast and logs an analytics event with the page
 * type and product id. A successful power update either refreshes the screen in place or closes
 * the activity, depending on the product type. The constructor's title, subtitle, tag, source and
 * extra are used only to build the ViewStateRunnable after a type-2 purchase.
 */
package com.minolix.hp.ui.activity.subscribe

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.continuation.LoadGoodsCoroutine
import app.ui.binding.LoadingDialogManager
import app.ui.viewstate.ViewStateRunnable
import com.android.billingclient.api.BillingClient
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.databinding.ActivitySubscribeBinding
import com.minolix.hp.model.UserPower
import com.minolix.hp.network.entity.resp.ProductGoods
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messages.StringDecoder
import pay.PayHelper

internal class SubscribePayCallback(
    private val activity: SubscribeActivity,
    private val goods: ProductGoods,
    private val toastMessage: String,
    private val title: String,
    private val subtitle: String,
    private val tag: String,
    private val source: String,
    private val extra: String,
) : PayHelper.PayCallback {
    /**
     * Shows a confirming dialog rather than closing anything, so the dialog stays up until onError
     * or onPowerUpdated dismisses it.
     */
    override fun onComplete() {
        activity.showLoading(
            activity.getString(R.string.blood_pressure_Subscribe_Power_Confirming),
        )
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), activity.pageType().name),
            Pair(StringDecoder.decode("", ""), goods.productId)
        )
    }

    /**
     * Only responseCode is used; args is ignored.
     */
    override fun onError(args: Int, responseCode: Int) {
        LoadingDialogManager.run { activity.dismissLoading() }
        // A user cancel gets no toast and a separate event without the response code; every other
        // code shows the failure toast and logs the code as text.
        if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), responseCode.toString()),
                Pair(StringDecoder.decode("", ""), activity.pageType().name),
                Pair(StringDecoder.decode("", ""), goods.productId)
            )
        } else {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), activity.pageType().name),
                Pair(StringDecoder.decode("", ""), goods.productId)
            )
        }
    }

    /**
     * Runs once the user's power has been updated after a purchase, and shows the toastMessage
     * passed in at construction.
     */
    override fun onPowerUpdated(power: UserPower) {
        LoadingDialogManager.run { activity.dismissLoading() }
        ToastUtils.showShort(toastMessage)
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), activity.pageType().name),
            Pair(StringDecoder.decode("", ""), goods.productId)
        )
        // Type 2 keeps the screen open: goods are reloaded in the view model's scope, and the view
        // state is rebuilt with the constructor's strings. Any other type closes the screen.
        if (goods.productType == 2) {
            val model = activity.viewModel
            model.viewModelScope.launch { LoadGoodsCoroutine(model) }
            // The cast throws if the activity's binding is of another type.
            val binding = (activity.binding as ActivitySubscribeBinding)
            // Posting to subscribeText queues the update on the view's message queue instead of
            // running it inside this callback.
            binding.subscribeText.post(
                ViewStateRunnable(
                    title,
                    subtitle,
                    tag,
                    source,
                    extra,
                    activity
                )
            )
        } else {
            // The 1500 ms delay leaves the toast visible before finish; lifecycleScope cancels the
            // wait if the activity is destroyed first.
            activity.lifecycleScope.launch {
                delay(1500)
                activity.finish()
            }
        }
    }
}
