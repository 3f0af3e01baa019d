/*
 * Wraps an optional AdInteractionListener2 for one placement and adds tracking to the ad callbacks
 * before or after passing them on. Show, click and revenue events are logged through
 * AdController.trackEventSimple under placementName. Click and reward events are not forwarded to
 * the delegate. A click also stores a RetentionData on the shared AdController, and RetentionTask
 * later reads and clears it.
 */
package ads

import ads.listener.AdInteractionListener2
import app.ads.AdManager
import app.analytics.AdEventTracker
import messages.StringDecoder
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.RetentionData

class DelegatingAdListener(
    val delegate: AdInteractionListener2?,
    val helper: AdController,
    val placementName: String
) : AdInteractionListener2 {
    override fun onShow(type: ShowType?) {
        AdController.trackEventSimple(helper, 
            StringDecoder.decode("", ""),
            placementName, Platform.Other, type)
        delegate?.onShow(type)
    }

    override fun onClick(platform: Platform, type: ShowType?) {
        AdManager.init(platform, placementName, ShowType.Banner, ShowType.Banner)
        AdController.trackEventSimple(helper, 
            StringDecoder.decode("", ""),
            placementName, platform, type)
        // Marks a retention notification as pending. RetentionTask.run posts it if the field is
        // still set, then sets it to null.
        helper.retentionData = RetentionData(PushObject.RETENTION_4)
    }

    override fun onRevenue(platform: Platform, type: ShowType?, revenue: Double) {
        delegate?.onRevenue(platform, type, revenue)
        AdEventTracker.setRevenue(revenue)
        // A null type is tracked as Banner so that the tracker always receives a concrete
        // ShowType.
        AdEventTracker.track(platform, type ?: ShowType.Banner, StringDecoder.decode("", ""), StringDecoder.decode("", ""), revenue)
        AdController.trackEventSimple(helper, 
            StringDecoder.decode("", ""), placementName, platform, type, adPoint = revenue)
    }

    override fun onReward(platform: Platform, type: ShowType?, revenue: Double) {
        AdEventTracker.setRevenue(revenue)
        AdEventTracker.track(platform, type ?: ShowType.Banner, StringDecoder.decode("", ""), StringDecoder.decode("", ""), revenue)
    }

    override fun onCountChanged(num: Int?) {
        delegate?.onCountChanged(num)
    }

    override fun onError(code: Int, message: String) {
        // Errors are logged as Banner shows whatever the real ad type was.
        helper.logAdShow(placementName, ShowType.Banner, message, code)
    }

    override fun onLoaded() {
        delegate?.onLoaded()
    }

    override fun onDestroy() {
    }

    /**
     * With no delegate, the ad reports that it is not ready.
     */
    override fun isReady(): Boolean = delegate?.isReady() ?: false
}
