/*
 * Reacts to the splash ad's outcome for a SplashSecondBaseActivity and then resumes the splash
 * flow through onDone. An error clears pendingLaunch, marks the ad type pending in AdManager and
 * continues. Revenue records the show time. A close continues the flow only once ActivityTracker
 * has recorded a change.
 */
package app.splash

import com.ads.base.model.Platform
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import com.tencent.mmkv.MMKV
import messages.StringDecoder
import app.lifecycle.ActivityTracker
import app.ui.logDebugWithTag
import app.settings.SettingsStore
import app.ads.AdManager
import ads.listener.AdCloseAdapter

class SplashAdListener(
    private val activity: SplashSecondBaseActivity,
    private val onDone: Runnable
) : AdCloseAdapter() {
    override fun onError(code: Int, message: String) {
        activity.pendingLaunch = false
        // The analytics key also serves as the ad type passed to markPending.
        val adType = activity.getAnalyticsKey()
        AdManager.markPending(adType)

        onDone.run()
    }

    override fun onRevenue(platform: Platform, revenue: Double) {
        (StringDecoder.decode("", "")).logDebugWithTag(activity.logTag)
        activity.adLoaded = false

        // One timestamp is written to SettingsStore, MMKV and AdManager, so all three agree; an
        // MMKV failure is printed and skipped.
        val currentTime = System.currentTimeMillis()
        SettingsStore.lastNoticeTime = currentTime

        val key = StringDecoder.decode("", "")
        try {
            val kv = MMKV.defaultMMKV()
            kv.encode(key, currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AdManager.lastShownTime = SettingsStore.lastNoticeTime
    }

    override fun onClose() {
        activity.pendingLaunch = false
        val jumpTime = System.currentTimeMillis()
        val left = jumpTime - ActivityTracker.lastChangeTime
        (StringDecoder.decode("", "") + left).logDebugWithTag(activity.logTag)

        // A zero lastChangeTime means no change has been recorded, and in that case onDone is not
        // run here.
        if (ActivityTracker.lastChangeTime != 0L) {
            (StringDecoder.decode("", "")).logDebugWithTag(activity.logTag)
            onDone.run()
        }
    }
}
