package app.splash

import ads.AdOpenHelper
import ads.EcpmDescComparator
import ads.FunctionComparator
import ads.OpenAdListener
import ads.core.AppOpenCache
import ads.core.InterstitialCache
import ads.core.NativeAdManager
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import app.lifecycle.ActivityTracker
import app.ui.PressureLog
import app.ui.binding.logDebug
import com.ads.base.model.ShowType
import com.frame.mvvm.base.Ktx
import com.minolix.hp.model.SplashSort
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import config.AdConfigUtil
import messages.StringDecoder
import util.ListSorter

class SplashLoadRunnable(
    val activity: SplashSecondBaseActivity,
    val coldStart: Boolean,
    val finishOnFail: Boolean
) : Runnable {

    override fun run() {
        if (!DeviceInfoProvider.isNetworkAvailable()) {
            val navigateTask: Runnable =
                SplashNavigateRunnable(activity, finishOnFail)
            val activityInForeground = ActivityTracker.isForeground(true)
            if (!activityInForeground) {
                PressureLog.logDebugWithTag(StringDecoder.decode("", ""), activity.logTag)
                activity.pendingLaunch = true
                return
            }
            if (activity.adLoaded != true) {
                activity.adLoaded = true
                val adKey = activity.getAnalyticsKey()
                val elapsed =
                    System.currentTimeMillis() - activity.startTime - 500L
                PressureLog.logDebugWithTag(StringDecoder.decode("", "") + elapsed, activity.logTag)
                AnalyticsManager.logEventFirebase(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to elapsed.toString(),
                    StringDecoder.decode("", "") to
                        (if (coldStart) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
                )
                val listener = SplashAdListener(activity, navigateTask)
                val helper = AdManager.showHelper
                val eventName = StringDecoder.decode("", "")
                if (!AdConfigUtil.isEnabled(Ktx.app)) {
                    AnalyticsManager.logEvent(
                        eventName,
                        StringDecoder.decode("", "") to
                            (if (coldStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")),
                        StringDecoder.decode("", "") to adKey,
                        StringDecoder.decode("", "") to AdManager.getSourceName(),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                } else {
                    AnalyticsManager.logEvent(
                        eventName,
                        StringDecoder.decode("", "") to
                            (if (coldStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")),
                        StringDecoder.decode("", "") to adKey,
                        StringDecoder.decode("", "") to AdManager.getSourceName(),
                        StringDecoder.decode("", "") to StringDecoder.decode("", "")
                    )
                }

                val hasReadyAd = helper.isInterstitialReady() || AppOpenCache.isReady(null)
                helper.trackShowRequest(hasReadyAd, adKey, ShowType.Open)

                val sorts = ArrayList<SplashSort>()
                val openEcpm = AppOpenCache.getEcpm(AdManager.getNativeId())
                if (openEcpm != -1.0) {
                    sorts.add(
                        SplashSort(
                            ShowType.Open,
                            openEcpm,
                            AdManager.getNativeId()
                        )
                    )
                }
                AdManager.getInterId()
                val interEcpm = InterstitialCache.findBestInterstitial()?.isReady()?.ecpm ?: -1.0
                if (interEcpm != -1.0) {
                    sorts.add(
                        SplashSort(
                            ShowType.Inter,
                            interEcpm,
                            AdManager.getInterId()
                        )
                    )
                }
                ListSorter.sort(sorts, FunctionComparator(EcpmDescComparator.Instance))
                logDebug(StringDecoder.decode("", "") + sorts + " ", helper.logTag)
                val bestEntry = sorts.getOrNull(0)

                if (bestEntry == null) {
                    val readyNatives =
                        NativeAdManager.nativeAds.values.filter { it.isLoadComplete() }
                    logDebug(
                        StringDecoder.decode("", "") + !readyNatives.isEmpty() +
                            StringDecoder.decode("", "") + helper.isNativeReady(),
                        helper.logTag
                    )
                    InterstitialCache.show(AdManager.getInterId(), adKey)
                    listener.onError(-1, StringDecoder.decode("", ""))
                    return
                }

                if (bestEntry.type == ShowType.Open) {
                    logDebug(StringDecoder.decode("", ""), helper.logTag)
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
                    logDebug(StringDecoder.decode("", ""), helper.logTag)
                    AdManager.showHelper.showInterstitial(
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
            return
        } else {
            activity.navigateToMain(finishOnFail)
        }
    }
}
