/*
 * Wraps an optional AdListener for one placement and adds tracking, loading-dialog dismissal and
 * updates to shared AdController state. Show and click events are tracked when adType is Inter and
 * are otherwise forwarded to the delegate. onRevenue sets the shared shown flag and
 * interstitialPending, tracks revenue and increments a persisted show count. onLoaded calls
 * onProgress only after that flag is set. onProgress clears the pending flag and the retention
 * data, then reports the time elapsed since startTime.
 */
package ads

import ads.listener.AdListener
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.analytics.AdEventTracker
import prefs.PrefsHelper
import app.settings.SettingsStore
import messages.StringDecoder
import app.time.Clock
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import app.ui.binding.LoadingDialogManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.PressureApp
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.RetentionData
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

/**
 * startTime and shown are Ref holders, so the creator of this listener and the listener itself
 * read and write the same start timestamp and shown flag.
 */
class InterstitialListener(
    val helper: AdController,
    val activity: AppCompatActivity?,
    val delegate: AdListener?,
    val startTime: Ref.LongRef,
    val placementName: String,
    val adType: ShowType,
    val shown: Ref.BooleanRef,
    val trackTag: String?
) : AdListener {
    override fun onShow(type: ShowType?) {
        if (adType == ShowType.Inter) {
            AdController.trackEventSimple(helper, 
                StringDecoder.decode("", ""),
                placementName, Platform.Other, type)
        } else {
            delegate?.onShow(type)
        }
    }

    override fun onClick(platform: Platform, type: ShowType?) {
        AdManager.init(platform, placementName, adType, type ?: ShowType.Inter)
        if (adType == ShowType.Inter) {
            AdController.trackEventSimple(helper, 
                StringDecoder.decode("", ""),
                placementName, platform, type)
        } else {
            delegate?.onClick(platform, type)
        }
    }

    override fun onLoaded() {
        (StringDecoder.decode("", "")).logDebugWithTag(helper.logTag)
        // Until onRevenue has set shown, a load event only logs and does nothing else.
        if (!shown.element) return
        (StringDecoder.decode("", "")).logDebugWithTag(helper.logTag)
        // Elapsed time is now minus startTime: with startTime 1000 and now 4000, 3000 is passed,
        // and the progress argument is 0.0.
        onProgress(Clock.now() - startTime.element, 0.0)
    }

    override fun onRevenue(platform: Platform, type: ShowType?, revenue: Double) {
        if (adType == ShowType.Inter) {
            helper.retentionData = RetentionData(PushObject.RETENTION_3)
        }
        PressureApp.launched = true
        Clock.now()
        shown.element = true
        helper.interstitialPending = true
        with(LoadingDialogManager) { activity?.dismissLoading() }
        (StringDecoder.decode("", "")).logDebugWithTag(helper.logTag)
        delegate?.onRevenue(platform, type, revenue)

        var type2 = type
        if (type2 == null) type2 = ShowType.Inter

        // An explicit trackTag takes precedence. Otherwise the tag depends on AdManager.adMode,
        // and modes 2 and 3 give an empty tag.
        val variantTag = trackTag ?: when (AdManager.adMode) {
            1 -> StringDecoder.decode("", "")
            2, 3 -> ""
            else -> StringDecoder.decode("", "")
        }
        AdEventTracker.track(platform, type2, variantTag, StringDecoder.decode("", ""), revenue)

        if (adType == ShowType.Inter) {
            AdController.trackEventSimple(helper, 
                StringDecoder.decode("", ""),
                placementName, platform, type, adPoint = revenue)
        }

        // The prefix increment stores the count after this show: a stored 4 becomes 5, and 5 is
        // then written to MMKV.
        val adShowCount = ++SettingsStore.adShowCount

        val key = StringDecoder.decode("", "")
        try {
            // Uses the default MMKV instance when PrefsHelper has none. Any exception is printed
            // and does not stop the callback.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, adShowCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(platform: Platform, type: ShowType, code: Int, message: String) {
        (StringDecoder.decode("", "") + platform + StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + message).logDebugWithTag(helper.logTag)
        with(LoadingDialogManager) { activity?.dismissLoading() }
        if (type == ShowType.Inter) {
            helper.logAdEvent(StringDecoder.decode("", ""), placementName, platform, type, code, message)
            helper.logAdShow(placementName, ShowType.Inter, message, code)
        }
        delegate?.onError(platform, type, code, message)
    }

    /**
     * Inside this method, the parameter named adType hides the property. The delegate receives an
     * elapsed time recomputed from startTime, not this parameter.
     */
    override fun onProgress(adType: Long, progress: Double) {
        AdEventTracker.setRevenue(progress)
        helper.interstitialPending = false
        if (activity != null) {
            with(LoadingDialogManager) { activity?.dismissLoading() }
        }
        delegate?.onProgress(Clock.now() - startTime.element, progress)
        helper.retentionData = null
    }
}
