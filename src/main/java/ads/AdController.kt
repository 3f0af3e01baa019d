/*
 * Sets up the ad SDK and shows interstitial and open-screen ads, logging analytics events at each
 * step. init builds an AdConfig2 from the remote PolyConfig, device data and fixed app values,
 * then passes it to AdSdkManager. showInterstitial checks InterstitialLoader for a ready
 * placement. On success it posts a show task to the main thread behind a loading dialog, and
 * otherwise it reports an error to the caller's AdListener. The logging helpers and the companion
 * trackers build key/value pairs and send them through AnalyticsManager as either queued or direct
 * events. The controller keeps the pending flag, the executor and the main-thread handler.
 */
package ads

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Ref

import com.ads.base.model.Platform
import com.ads.base.model.PolyConfig
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.minolix.hp.model.RetentionData

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture


import messages.StringDecoder

import common.AdConfigUtil

import ads.core.AdSdkManager
import ads.core.InterstitialLoader
import ads.core.InterstitialShowListener
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import ads.core.MixLoader
import ads.listener.AdCloseListener
import ads.listener.AdListener
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import app.ui.binding.LoadingDialogManager
import app.util.AdConfig2
import app.util.ConfigListener
import app.util.StringArrays
import app.time.Clock
import remote.AnalyticsState
import app.system.PackageUtils

/**
 * 广告控制器：负责广告 SDK 初始化、插屏展示及相关埋点。
 */
class AdController {

    val logTag = StringDecoder.decode("", "")
    var scheduledTask: ScheduledFuture<*>? = null
    /**
     * A shut-down executor rejects new work, so restartExecutor replaces this instance instead of
     * reusing it.
     */
    var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Bound to the main looper, so tasks posted here, such as the delayed show task in
     * showInterstitial, run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())


    // ---- 共享状态 ----
    var interstitialPending = false
    var lastShowTime = 0L
    var listener: AdCloseListener? = null
    var pendingTask: Runnable? = null
    var retentionData: RetentionData? = null

    /** When the background preload last ran. */
    var lastLoadTime = 0L

    /** Preloads the ads of the next start while the app is in the background. */
    fun preload(context: android.content.Context) {
        // The timestamp is stored before the preload call, so it records when the preload started,
        // not when it finished.
        lastLoadTime = System.currentTimeMillis()
        AdManager.checkAndPreload()
    }



    /**
     * Cancels the scheduled task with interruption, shuts the old executor down and installs a
     * fresh single-thread scheduler. Any later scheduling must go through the new executor field.
     */
    fun restartExecutor() {
        scheduledTask?.cancel(true)
        executor.shutdown()
        executor = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * 初始化广告系统 —— 构建 AdConfig 后交给 ads SDK 统一初始化。
     */
    fun init(
        application: Application,
        configListener: ConfigListener?
    ) {
        (StringDecoder.decode(
                "",
                ""
            )).logDebugWithTag(logTag)

        // The remote PolyConfig supplies the placement lists that are mapped into StringArrays
        // below: inters to names, native to tags and banner to keys.
        val c: PolyConfig = AnalyticsState.getPolyConfig()
        val config = AdConfig2().apply {
            appId = StringDecoder.decode("", "")
            appKey = StringDecoder.decode("", "")
            adUrl = StringDecoder.decode("", "")
            adEventUrl = StringDecoder.decode("", "")
            // A null or empty device id becomes an empty string. The `!!` only runs when
            // TextUtils.isEmpty is false, which also means the value is non-null.
            deviceId = PackageUtils.getDeviceId(application).let {
                if (TextUtils.isEmpty(it)) "" else it!!
            }
            // Handles the device name the same way as the device id: null or empty becomes an
            // empty string.
            deviceName =
                PackageUtils.getDeviceName(application).let {
                    if (TextUtils.isEmpty(
                            it
                        )
                    ) "" else it!!
                }
            channelName = StringDecoder.decode("", "")
            region = StringDecoder.decode("", "")
            appName = application.getString(R.string.pressure_app_name)
            appIconId = R.mipmap.ic_pressure_launcher
            arrays = StringArrays(
                names = c.inters,
                tags = c.native,
                keys = c.banner
            )
            // The fixed set of push-notification activity class names handed to the SDK through
            // activityNames.
            val allowedActivities = arrayOf(
                "com.minolix.hp.notification.item.HeartRatePushActivity",
                "com.minolix.hp.notification.item.BloodGlucosePushActivity",
                "com.minolix.hp.notification.item.PressurePushActivity",
                "com.minolix.hp.notification.item.SciencePushActivity",
                "com.minolix.hp.notification.item.NewsPushActivity",
                "com.minolix.hp.notification.item.NewsHotPushActivity",
                "com.minolix.hp.notification.item.MorningNewsPushActivity",
                "com.minolix.hp.notification.item.EveningNewsPushActivity",
                "com.minolix.hp.notification.item.RemindTakePushActivity",
                "com.minolix.hp.notification.item.VerUpdatePushActivity",
                "com.minolix.hp.notification.item.DailyPaperPushActivity",
            )
            // The list is cleared before the names are added, so calling init again replaces the
            // entries instead of appending duplicates.
            activityNames.clear()
            activityNames.addAll(allowedActivities)
        }
        // Both Error and Exception are caught, so linkage or class-loading errors from the SDK are
        // handled as well. Both branches do the same thing: disable the config listener, log a
        // Firebase event with an empty bundle and write an error log.
        try {
            AdSdkManager.initialize(application, config, configListener)
        } catch (e: Error) {
            configListener?.setEnabled(false)
            val eventName = StringDecoder.decode("", "")
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, bundle)
            (StringDecoder.decode("", "") + eventName).logErrorWithTag(StringDecoder.decode("", ""))
        } catch (e: Exception) {
            configListener?.setEnabled(false)
            val eventName = StringDecoder.decode("", "")
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, bundle)
            (StringDecoder.decode("", "") + eventName).logErrorWithTag(StringDecoder.decode("", ""))
        }
    }

    // ================================================================
    //  埋点方法
    // ================================================================

    fun logShowState(
        isReady: Boolean,
        path: String,
        interType: ShowType,
    ) {
        // Sends one direct event with three values: the path, the readiness flag as "true" or
        // "false", and the ShowType enum name.
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode(
                "",
                ""
            ),
            Pair(StringDecoder.decode("", ""), path),
            Pair(StringDecoder.decode("", ""), isReady.toString()),
            Pair(
                StringDecoder.decode("", ""),
                interType.name
            )
        )
    }

    fun logEvent(
        p: String,
        event: String,
    ) {
        // Sends a direct event with two values: the event string and p.
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode(
                "",
                ""
            ),
            Pair(StringDecoder.decode("", ""), event),
            Pair(StringDecoder.decode("", ""), p)
        )
    }

    fun logNetworkEvent(
        eventName: String,
        adPoint: String,
    ) {
        // The branch depends only on AdConfigUtil.isNetworkAvailable. Both branches queue
        // eventName with adPoint and a second pair built from constants.
        if (!AdConfigUtil.isNetworkAvailable(Ktx.app)) {
            AnalyticsManager.logQueuedEvent(
                eventName,
                Pair(StringDecoder.decode("", ""), adPoint),
                Pair(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode("", "")
                )
            )
        } else {
            AnalyticsManager.logQueuedEvent(
                eventName,
                Pair(StringDecoder.decode("", ""), adPoint),
                Pair(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode("", "")
                )
            )
        }
    }

    /**
     * 广告事件日志。
     */
    fun logAdEvent(
        eventName: String,
        adPoint: String,
        platform: Platform,
        interType: ShowType?,
        adResult: Int,
        path: String,
    ) {
        // A null interType is reported as an empty string, so the event always carries the same
        // five keys.
        val report = interType?.report ?: ""
        AnalyticsManager.logQueuedEvent(
            eventName,
            Pair(StringDecoder.decode("", ""), adPoint),
            Pair(StringDecoder.decode("", ""), platform.text),
            Pair(StringDecoder.decode("", ""), report),
            Pair(StringDecoder.decode("", ""), adResult.toString()),
            Pair(StringDecoder.decode("", ""), path)
        )
    }

    fun logAdShow(
        adPoint: String,
        interType: ShowType,
        path: String,
        result: Int,
    ) {
        // Sends a direct event carrying the ad point, path, numeric result as text and the
        // ShowType name.
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode(
                "",
                ""
            ),
            Pair(StringDecoder.decode("", ""), adPoint),
            Pair(StringDecoder.decode("", ""), path),
            Pair(
                StringDecoder.decode(
                    "",
                    ""
                ), result.toString()
            ),
            Pair(
                StringDecoder.decode("", ""),
                interType.name
            )
        )
    }

    // ================================================================
    //  公共 API
    // ================================================================

    /**
     * 检查广告是否准备好。
     */
    fun isAdReady(): Boolean = InterstitialLoader.isReady()

    /**
     * 显示插屏/开屏广告，并记录相关埋点。
     */
    fun showInterstitial(
        activity: AppCompatActivity,
        adPoint: String?,
        path: String,
        l: AdListener?,
        interType: ShowType,
    ) {
        // The readiness snapshot is logged only for Inter requests and is taken before any show
        // work starts.
        if (interType == ShowType.Inter) {
            logShowState(isAdReady(), path, interType)
        }
        AdManager.showFullAd(activity, ShowType.Inter)

        // Ref wrappers let InterstitialListener share these values by reference: the start time
        // from Clock.now() and an error flag that starts out false.
        val startTime = Ref.LongRef()
        startTime.element = Clock.now()
        val isError = Ref.BooleanRef()
        if (interType == ShowType.Inter) {
            // Clears the pending flag as soon as an interstitial request is handled, whether or
            // not an ad is then shown.
            interstitialPending = false

            logNetworkEvent(StringDecoder.decode("", ""), path)
        }
        val dispatch = Ref.ObjectRef<InterstitialListener>()
        dispatch.element = InterstitialListener(this, activity, l, startTime, path, interType, isError, adPoint)
        val insData = InterstitialLoader.findBestInterstitial()
        val bestInsAd = insData?.isReady()
        // Falls back to -1.0 when there is no best interstitial or when its isReady() gives null.
        val bestEcpm = if (insData != null && bestInsAd != null) {
            bestInsAd.getEcpm()
        } else {
            -1.0
        }
        (StringDecoder.decode("", "") + -1.0 + StringDecoder.decode("", "") + bestEcpm).logDebugWithTag(logTag)
        // Because of operator grouping, Open always passes, and any other type needs
        // isReadyFor(adPoint) plus an eCPM that is at least -1.0 or NaN. For example, Inter with
        // the -1.0 fallback passes, since -1.0 >= -1.0, while an eCPM of -2.0 fails. A NaN eCPM
        // passes because of the explicit isNaN check.
        if (InterstitialLoader.isReadyFor(adPoint) && ((bestEcpm >= -1.0f || bestEcpm.isNaN())) || interType == ShowType.Open) {
            // The show task registers the listener under path and then picks the best
            // interstitial. If none exists, it creates an OptInterstitial for the resolved
            // placement id. It fires onShow only when the loader reports ready, and finally shows
            // the ad with a fresh InterstitialShowListener.
            val task = Runnable {
                InterstitialLoader.show(adPoint, path)
                InterstitialLoader.showCallbacks.put(path, dispatch.element)
                val validStr = InterstitialLoader.resolvePlacementId(adPoint)
                var loaded = InterstitialLoader.findBestInterstitial()
                if (loaded == null) {
                    // Stores the new OptInterstitial under the resolved id and then reads it back,
                    // so loaded refers to the instance held in the map.
                    InterstitialLoader.interstitials.put(validStr, OptInterstitial(validStr))
                    loaded = InterstitialLoader.interstitials.get(validStr)
                }
                if (InterstitialLoader.isReady()) {
                    InterstitialLoader.showCallbacks.get(path)?.onShow(ShowType.Inter)
                }
                loaded?.show(activity, path, InterstitialShowListener(Ref.BooleanRef()))
            }
            // Inter and Open requests show the loading dialog and run the task 1000 ms later on
            // the main handler. Any other type that passed the check runs the task at once on the
            // calling thread.
            if (interType == ShowType.Inter || interType == ShowType.Open) {
                val loadingText =
                    activity.getString(R.string.blood_pressure_LoadingAD)
                with(LoadingDialogManager) { activity.showLoading(loadingText) }
                mainHandler.postDelayed(task, 1000)
            } else {
                task.run()
            }
        } else {
            // On the failure path the loader's show is still called, and then the caller receives
            // onError with Platform.Other, ShowType.Inter and code -1.
            InterstitialLoader.show(adPoint, path)
            l?.onError(Platform.Other, ShowType.Inter, -1, StringDecoder.decode("", ""))
        }
    }

    /**
     * 检查原生广告是否有可用。
     */
    fun isReadyAd(): Boolean = MixLoader.hasReadyAd()

    /**
     * Both trackers build an array of nullable pairs and spread it into AnalyticsManager. When
     * adPoint is null, the last element is null instead of a pair.
     */
    companion object {
        @JvmStatic
        fun trackEvent(
            controller: AdController,
            adType: String,
            path: String,
            ad: Platform,
            interType: ShowType? = null,
            external: Boolean = true,
            hasResult: Boolean,
            adPoint: Double? = null,
        ) {
            // A missing interType is reported as an empty string.
            val report = interType?.report ?: ""
            val params = arrayOf(
                Pair(
                    StringDecoder.decode("", ""),
                    if (hasResult) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                ),
                Pair(StringDecoder.decode("", ""), path),
                Pair(StringDecoder.decode("", ""), AdManager.modeId),
                Pair(StringDecoder.decode("", ""), ad.text),
                Pair(StringDecoder.decode("", ""), report),
                adPoint?.let { Pair(StringDecoder.decode("", ""), it.toString()) }
            )

            // external chooses logQueuedEvent, and false chooses logDirectEvent. The parameters
            // are the same either way.
            if (external) {
                AnalyticsManager.logQueuedEvent(adType, *params)
            }
            else {
                AnalyticsManager.logDirectEvent(adType, *params)
            }
        }

        // Same pattern as trackEvent, except that it carries the event string instead of the
        // hasResult flag and path.
        @JvmStatic
        fun trackEventSimple(
            controller: AdController,
            adType: String,
            event: String,
            ad: Platform,
            interType: ShowType? = null,
            external: Boolean = true,
            adPoint: Double? = null,
        ) {
            // A null interType again becomes an empty report value.
            val report = interType?.report ?: ""
            val params = arrayOf(
                Pair(StringDecoder.decode("", ""), event),
                Pair(StringDecoder.decode("", ""), ad.text),
                Pair(StringDecoder.decode("", ""), AdManager.modeId),
                Pair(StringDecoder.decode("", ""), report),
                adPoint?.let { Pair(StringDecoder.decode("", ""), it.toString()) }
            )

            // The external flag picks the queued or direct path, exactly as in trackEvent.
            if (external) {
                AnalyticsManager.logQueuedEvent(adType, *params)
            }
            else {
                AnalyticsManager.logDirectEvent(adType, *params)
            }
        }
    }
}
