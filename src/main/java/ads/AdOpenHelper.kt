/*
 * Shows an app-open ad for one unit id by wrapping the caller's optional callback in an
 * AdCloseListener that forwards events and, unless isCustomCallback is set, records tracking
 * events through the controller. The wrapper is stored on controller.listener and in
 * AppOpenCache.callbacks under adUnitId, and the cached ad for that id is then asked to show with
 * an OpenShowListener built from the same id. Revenue sets the controller's interstitialPending
 * flag, and close clears it. Close also drops the listener and delivers the caller's onClose later
 * on the main dispatcher. An empty unit id skips the cache and goes straight to the close path.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import ads.core.AdSdkManager
import ads.core.AppOpenCache
import ads.core.OpenShowListener
import ads.listener.AdCloseListener
import app.ads.AdManager
import app.analytics.AdEventTracker
import app.ui.binding.CoroutineScopes
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.PressureApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder

object AdOpenHelper {

    @JvmStatic
    fun showOpenAd(
        controller: AdController,
        activity: Activity,
        adUnitId: String,
        triggerSource: String,
        skipScriptLookup: Boolean,
        timeoutMs: Long,
        callback: AdCloseListener?,
        isCustomCallback: Boolean
    ) {
        val listener = object : AdCloseListener {
            override fun onShow(index: ShowType?) {
                // With a custom callback the caller's onShow is forwarded and nothing is tracked;
                // otherwise the show is tracked with Platform.Other and the given show type, and
                // the caller gets no onShow.
                if (isCustomCallback) {
                    callback?.onShow(index)
                } else {
                    AdController.trackEventSimple(controller, 
                        adType = StringDecoder.decode("", ""),
                        event = triggerSource,
                        ad = Platform.Other,
                        interType = index,
                        external = skipScriptLookup,
                        adPoint = null
                    )
                }
            }

            override fun onError(index: Int, type: String) {
                callback?.onError(index, type)
                // Clearing controller.listener means the controller no longer holds this wrapper
                // after a failure, while the AppOpenCache entry for the unit id stays in place.
                controller.listener = null
                if (!isCustomCallback) {
                    controller.logAdShow(triggerSource, ShowType.Open, type, index)
                }
            }

            override fun onPlatformSelected(index: Platform) {
                AdManager.init(index, triggerSource, ShowType.Open, ShowType.Open)
                callback?.onPlatformSelected(index)
                if (!isCustomCallback) {
                    AdController.trackEventSimple(controller, StringDecoder.decode("", ""), triggerSource, index, ShowType.Open, skipScriptLookup, null)
                }
            }

            override fun onRevenue(index: Platform, revenue: Double) {
                // interstitialPending stays true from the first revenue event until onClose resets
                // it, and ReadyCheckTask skips onStart during that span.
                controller.interstitialPending = true
                PressureApp.adShown = true
                AdEventTracker.setRevenue(revenue)
                AdEventTracker.track(index, ShowType.Open, adUnitId, StringDecoder.decode("", ""), revenue)
                callback?.onRevenue(index, revenue)
                if (!isCustomCallback) {
                    AdController.trackEventSimple(controller, 
                        adType = StringDecoder.decode("", ""),
                        event = triggerSource,
                        ad = index,
                        interType = ShowType.Open,
                        external = skipScriptLookup,
                        adPoint = revenue
                    )
                }
            }

            override fun onClose() {
                controller.interstitialPending = false
                controller.listener = null
                // The caller's onClose is not called here but from a launched coroutine, so it
                // runs after this method has already reset the flag and listener.
                CoroutineScopes.mainScope.launch { delayedCloseCoroutine(callback) }
            }
        }
        controller.listener = listener

        // Running the wrapper's own onClose gives the caller the usual close notification without
        // touching AppOpenCache.
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onClose()
            return
        }

        // Registering before shouldShow and show lets lookups by adUnitId find this wrapper, and
        // it replaces any earlier listener stored for the same id.
        AppOpenCache.callbacks[adUnitId] = listener
        AppOpenCache.openAds[adUnitId]?.shouldShow(triggerSource)

        val ad = AppOpenCache.openAds[adUnitId]
        val platform = AdSdkManager.toPlatform(ad?.isReady()?.platformId)

        // onShow fires through the just-stored wrapper before show is requested, so it fires even
        // when openAds has no entry for this id and the show call below is skipped.
        AppOpenCache.callbacks[adUnitId]?.onShow(ShowType.Open)
        AppOpenCache.openAds[adUnitId]?.show(activity, triggerSource, OpenShowListener(adUnitId))
    }

    private suspend fun delayedCloseCoroutine(callback: AdCloseListener?) {
        // Switching to Dispatchers.Main keeps the caller's onClose on the main thread; a null
        // callback makes the whole chain a no-op.
        withContext(Dispatchers.Main) { closeNotifyCoroutine(callback) }
    }

    private suspend fun closeNotifyCoroutine(callback: AdCloseListener?) {
        callback?.onClose()
    }
}
