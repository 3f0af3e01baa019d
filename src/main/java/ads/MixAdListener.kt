/*
 * Wraps a required AdInteractionListener2 for one placement, and adType decides whether clicks and
 * revenue get Mix-specific tracking. Show, load, count-change and readiness calls go straight to
 * the delegate, and shows are also tracked. Revenue is always forwarded, recorded with
 * AdEventTracker.setRevenue and logged as a Firebase event named after placementName. Count
 * changes log a similar Firebase event. Clicks set a RetentionData on the shared AdController for
 * RetentionTask to pick up.
 */
package ads

import ads.listener.AdInteractionListener2
import android.os.Bundle
import app.ads.AdManager
import app.analytics.AdEventTracker
import messages.StringDecoder
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.RetentionData

class MixAdListener(
    val delegate: AdInteractionListener2,
    val adType: ShowType,
    val helper: AdController,
    val placementName: String
) : AdInteractionListener2 {
    override fun onShow(type: ShowType?) {
        delegate.onShow(type)
        AdController.trackEventSimple(helper, 
            StringDecoder.decode("", ""),
            placementName, Platform.Other, type)
    }

    override fun onClick(platform: Platform, type: ShowType?) {
        // The click is registered with AdManager before the branch, so this happens for every
        // adType, and a null type is reported as Mix.
        AdManager.init(platform, placementName, adType, type ?: ShowType.Mix)
        helper.retentionData = RetentionData(PushObject.RETENTION_4)
        if (adType == ShowType.Mix) {
            AdController.trackEventSimple(helper, 
                StringDecoder.decode("", ""),
                placementName, platform, type)
        } else {
            delegate.onClick(platform, type)
        }
    }

    override fun onRevenue(platform: Platform, type: ShowType?, revenue: Double) {
        if (adType == ShowType.Mix) {
            delegate.onRevenue(platform, type, revenue)
            AdEventTracker.track(platform, type ?: ShowType.Mix, StringDecoder.decode("", ""), StringDecoder.decode("", ""), revenue)
            AdController.trackEventSimple(helper, 
                StringDecoder.decode("", ""), placementName, platform, type, adPoint = revenue)
        } else {
            // Non-Mix revenue skips the local tracking but still goes through the shared steps
            // below.
            delegate.onRevenue(platform, type, revenue)
        }

        AdEventTracker.setRevenue(revenue)
        val eventName = StringDecoder.decode("", "") + placementName
        // Each revenue callback logs one Firebase event with an empty Bundle, so the event carries
        // no parameters.
        FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, Bundle())
        (StringDecoder.decode("", "") + eventName).logErrorWithTag(StringDecoder.decode("", ""))
    }

    override fun onReward(platform: Platform, type: ShowType?, revenue: Double) {
    }

    override fun onCountChanged(num: Int?) {
        val eventName = StringDecoder.decode("", "") + placementName
        FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, Bundle())
        (StringDecoder.decode("", "") + eventName).logErrorWithTag(StringDecoder.decode("", ""))
        delegate.onCountChanged(num)
    }

    override fun onError(code: Int, message: String) {
        // Errors are not passed to the delegate. They are only logged against the Mix show type.
        helper.logAdShow(placementName, ShowType.Mix, message, code)
    }

    override fun onLoaded() {
        delegate.onLoaded()
    }

    override fun onDestroy() {
    }

    override fun isReady(): Boolean = delegate.isReady()
}
