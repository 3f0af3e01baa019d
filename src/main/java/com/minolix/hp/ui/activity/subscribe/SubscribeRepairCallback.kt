/*
 * Handles PayHelper's repair-flow results on SubscribeActivity. Each outcome logs an analytics
 * event with the page type, closes the loading dialog and shows a toast. Only onRepairPowerReady
 * uses the toastMessage passed in and closes the activity.
 */
package com.minolix.hp.ui.activity.subscribe

import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.ui.binding.LoadingDialogManager
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messages.StringDecoder
import pay.PayHelper

internal class SubscribeRepairCallback(
    private val activity: SubscribeActivity,
    private val toastMessage: String,
) : PayHelper.RepairFlowCallback {
    override fun onRepairDone() {
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), activity.pageType().name)
        )
        LoadingDialogManager.run { activity.dismissLoading() }
        ToastUtils.showShort(R.string.blood_pressure_Subscribe1)
    }

    /**
     * Unlike success, failure leaves the activity open so the user can try again.
     */
    override fun onRepairFailed() {
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), activity.pageType().name)
        )
        LoadingDialogManager.run { activity.dismissLoading() }
        ToastUtils.showShort(R.string.blood_pressure_Pro_25)
    }

    override fun onRepairPowerReady() {
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), activity.pageType().name)
        )
        ToastUtils.showShort(toastMessage)
        // The dialog is dismissed inside the coroutine, then the 1500 ms delay lets the toast show
        // before finish; lifecycleScope cancels this if the activity is destroyed first.
        activity.lifecycleScope.launch {
            LoadingDialogManager.run { activity.dismissLoading() }
            delay(1500)
            activity.finish()
        }
    }
}
