/*
 * Starts the splash ad once per activity. With no network it goes straight to the main screen. If
 * the app is not in the foreground, it marks the launch as pending. Otherwise it ranks the ready
 * app-open and interstitial candidates by eCPM and shows the first one. The ad's outcome goes to a
 * SplashAdListener holding a SplashNavigateRunnable, and adLoaded on the activity blocks repeat
 * runs.
 */
package app.splash

import ads.AdOpenHelper
import ads.EcpmDescComparator
import ads.FunctionComparator
import ads.OpenAdListener
import ads.core.AppOpenCache
import ads.core.InterstitialLoader
import ads.core.MixLoader
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import app.lifecycle.ActivityTracker
import app.ui.logDebugWithTag
import com.ads.base.model.ShowType
import com.frame.mvvm.base.Ktx
import com.minolix.hp.model.SplashSort
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import messages.StringDecoder

class SplashLoadRunnable(
    val activity: SplashSecondBaseActivity,
    val coldStart: Boolean,
    val finishOnFail: Boolean
) : Runnable {

    override fun run() {
        if (DeviceInfoProvider.isNetworkAvailable()) {
            val navigateTask: Runnable =
                SplashNavigateRunnable(activity, finishOnFail)
            val activityInForeground = ActivityTracker.isForeground(true)
            if (!activityInForeground) {
                (StringDecoder.decode("", "")).logDebugWithTag(activity.logTag)
                // adLoaded is left unset here, so a later run can still reach the ad path.
                activity.pendingLaunch = true
                return
            }
            // The check treats null and false alike, and the flag is set before any work, so a
            // second run skips the whole block.
            if (activity.adLoaded != true) {
                activity.adLoaded = true
                val adKey = activity.getAnalyticsKey()
                // Measures time since the activity started, minus 500 ms, e.g. 1800 ms since start
                // gives 1300.
                val elapsed =
                    System.currentTimeMillis() - activity.startTime - 500L
                (StringDecoder.decode("", "") + elapsed).logDebugWithTag(activity.logTag)
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to elapsed.toString(),
                    StringDecoder.decode("", "") to
                        (if (coldStart) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
                )
                val listener = SplashAdListener(activity, navigateTask)
                val helper = AdManager.loader
                val eventName = StringDecoder.decode("", "")
                if (!AdManager.isAllowed(adKey)) {
                    AnalyticsManager.logDirectEvent(
                        eventName,
                        StringDecoder.decode("", "") to
                            (if (coldStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")),
                        StringDecoder.decode("", "") to adKey,
                        StringDecoder.decode("", "") to AdManager.platform.toString(),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                } else {
                    AnalyticsManager.logDirectEvent(
                        eventName,
                        StringDecoder.decode("", "") to
                            (if (coldStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")),
                        StringDecoder.decode("", "") to adKey,
                        StringDecoder.decode("", "") to AdManager.platform.toString(),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                }

                // hasReadyAd is only used for logging and does not affect which ad is chosen.
                val hasReadyAd = helper.isAdReady() || AppOpenCache.isReady(null)
                helper.logShowState(hasReadyAd, adKey, ShowType.Open)

                val sorts = ArrayList<SplashSort>()
                val openEcpm = AppOpenCache.getEcpm(AdManager.splashId)
                // -1.0 marks "no ready ad", so only candidates with a real eCPM enter the list,
                // which holds at most two entries.
                if (openEcpm != -1.0) {
                    sorts.add(
                        SplashSort(
                            ShowType.Open,
                            openEcpm,
                            AdManager.splashId
                        )
                    )
                }
                AdManager.interId
                // Any null in the chain, meaning no interstitial found or none ready, falls back
                // to the -1.0 marker.
                val interEcpm = InterstitialLoader.findBestInterstitial()?.isReady()?.ecpm ?: -1.0
                if (interEcpm != -1.0) {
                    sorts.add(
                        SplashSort(
                            ShowType.Inter,
                            interEcpm,
                            AdManager.interId
                        )
                    )
                }
                // The list is ordered by EcpmDescComparator, and only the first entry after
                // sorting is shown.
                sorts.sortWith(FunctionComparator(EcpmDescComparator))
                (StringDecoder.decode("", "") + sorts + " ").logDebugWithTag(helper.logTag)
                val bestEntry = sorts.getOrNull(0)

                // With no candidate, it logs native readiness, still asks InterstitialLoader to
                // show, then reports error code -1 to the listener so the failure path runs.
                if (bestEntry == null) {
                    val readyNatives =
                        MixLoader.nativeAds.values.filter { it.isLoadComplete() }
                    (StringDecoder.decode("", "") + !readyNatives.isEmpty() +
                            StringDecoder.decode("", "") + helper.isReadyAd()).logDebugWithTag(helper.logTag)
                    InterstitialLoader.show(AdManager.interId, adKey)
                    listener.onError(-1, StringDecoder.decode("", ""))
                    return
                }

                // App-open ads go through AdOpenHelper with the timing and cold-start data.
                // Interstitials are wrapped in an OpenAdListener carrying the same data and are
                // shown with ShowType.Open.
                if (bestEntry.type == ShowType.Open) {
                    (StringDecoder.decode("", "")).logDebugWithTag(helper.logTag)
                    AdOpenHelper.showOpenAd(
                        helper,
                        activity,
                        bestEntry.placementId,
                        adKey,
                        coldStart,
                        elapsed,
                        listener,
                        false
                    )
                } else if (bestEntry.type == ShowType.Inter) {
                    (StringDecoder.decode("", "")).logDebugWithTag(helper.logTag)
                    AdManager.loader.showInterstitial(
                        activity,
                        bestEntry.placementId,
                        adKey,
                        OpenAdListener(
                            listener,
                            helper,
                            adKey,
                            coldStart,
                            elapsed
                        ),
                        ShowType.Open
                    )
                }
            }
            // Reached after the ad path or when adLoaded was already set. It does not navigate
            // here.
            return
        } else {
            // Offline, navigation happens at once with the caller's finishOnFail.
            activity.navigateToMain(finishOnFail)
        }
    }
}
