package ads

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import refs.BooleanRef
import refs.LongRef
import refs.ObjectRef

import com.ads.base.model.Platform
import com.ads.base.model.PolyConfig
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.minolix.hp.model.RetentionData
import com.minolix.hp.notification.item.BloodGlucosePushActivity
import com.minolix.hp.notification.item.DailyPaperPushActivity
import com.minolix.hp.notification.item.EveningNewsPushActivity
import com.minolix.hp.notification.item.HeartRatePushActivity
import com.minolix.hp.notification.item.MorningNewsPushActivity
import com.minolix.hp.notification.item.NewsHotPushActivity
import com.minolix.hp.notification.item.NewsPushActivity
import com.minolix.hp.notification.item.PressurePushActivity
import com.minolix.hp.notification.item.RemindTakePushActivity
import com.minolix.hp.notification.item.SciencePushActivity
import com.minolix.hp.notification.item.VerUpdatePushActivity

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

import kotlin.text.StringsKt

import messages.StringDecoder

import config.AdConfigUtil

import ads.core.AdSdkManager
import ads.core.InterstitialCache
import ads.core.NativeAdManager
import ads.listener.AdCloseListener
import ads.listener.AdListener
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.tasks.DispatchTask
import app.ui.PressureLog
import app.ui.binding.LoadingDialogManager
import app.util.AdConfig2
import util.AdKeys
import app.util.ConfigListener
import app.util.StringArrays
import time.Clock
import state.AnalyticsState
import settings.DebugSettings
import device.PackageUtils

/**
 * 广告控制器：负责广告 SDK 初始化、插屏展示及相关埋点。
 */
class AdController {

    val logTag = StringDecoder.decode("", "")
    var scheduledTask: ScheduledFuture<*>? = null
    var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val mainHandler = Handler(Looper.getMainLooper())


    // ---- 共享状态 ----
    var interstitialPending = false
    var lastShowTime = 0L
    var listener: AdCloseListener? = null
    var pendingTask: Runnable? = null
    var retentionData: RetentionData? = null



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
        PressureLog.logDebugWithTag(
            StringDecoder.decode(
                "",
                ""
            ), logTag
        )

        val c: PolyConfig = AnalyticsState.getPolyConfig()
        val config = AdConfig2().apply {
            appKey = StringsKt.q(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                ), false
            )
            appSecret = StringsKt.q(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                ), false
            )
            apiHost = StringDecoder.decode("", "")
            apiPath = StringDecoder.decode("", "")
            deviceId = PackageUtils.getDeviceId(application).let {
                if (TextUtils.isEmpty(it)) "" else it!!
            }
            deviceName =
                PackageUtils.getDeviceName(application).let {
                    if (TextUtils.isEmpty(
                            it
                        )
                    ) "" else it!!
                }
            channelName = StringDecoder.decode("", "")
            region = StringDecoder.decode("", "")
            versionCode = DebugSettings.getVersion()
            appName = application.getString(R.string.pressure_app_name)
            iconRes = R.mipmap.ic_pressure_launcher
            AdKeys(
                "", "", "", "", "",
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), "",
                StringDecoder.decode("", ""), "", "", 96
            )
            strategy = StringArrays(
                c.inters,
                c.native,
                c.banner
            )
            val allowedActivities = arrayOf(
                HeartRatePushActivity::class.java.name,
                BloodGlucosePushActivity::class.java.name,
                PressurePushActivity::class.java.name,
                SciencePushActivity::class.java.name,
                NewsPushActivity::class.java.name,
                NewsHotPushActivity::class.java.name,
                MorningNewsPushActivity::class.java.name,
                EveningNewsPushActivity::class.java.name,
                RemindTakePushActivity::class.java.name,
                VerUpdatePushActivity::class.java.name,
                DailyPaperPushActivity::class.java.name,
            )
            activityNames.clear()
            activityNames.addAll(allowedActivities)
        }
        try {
            AdSdkManager.initialize(application, config, configListener)
        } catch (e: Error) {
            configListener?.onPolicyResult(false)
            val eventName = StringDecoder.decode("", "")
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, bundle)
            PressureLog.logErrorWithTag(
                androidx.activity.result.c_2.c("", "", StringBuilder(), eventName),
                StringDecoder.decode("", "")
            )
        } catch (e: Exception) {
            configListener?.onPolicyResult(false)
            val eventName = StringDecoder.decode("", "")
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, bundle)
            PressureLog.logErrorWithTag(
                androidx.activity.result.c_2.c("", "", StringBuilder(), eventName),
                StringDecoder.decode("", "")
            )
        }
    }

    // ================================================================
    //  埋点方法
    // ================================================================

    fun logShowState(
        z: Boolean,
        path: String,
        interType: ShowType,
    ) {
        AnalyticsManager.logEventFirebase(
            StringDecoder.decode(
                "",
                ""
            ),
            Pair(StringDecoder.decode("", ""), path),
            Pair(StringDecoder.decode("", ""), z.toString()),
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
        AnalyticsManager.logEventFirebase(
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
        if (!AdConfigUtil.isNetworkAvailable(Ktx.app)) {
            AnalyticsManager.logEvent2(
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
            AnalyticsManager.logEvent2(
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
        val report = interType?.report ?: ""
        AnalyticsManager.logEvent2(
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
        AnalyticsManager.logEventFirebase(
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
    fun isAdReady(): Boolean = InterstitialCache.isReady2()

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
        if (interType == ShowType.Inter) {
            logShowState(isAdReady(), path, interType)
        }
        AdManager.showFullAd(activity, ShowType.Inter)

        val startTime = LongRef()
        startTime.value = Clock.now()
        val isError = BooleanRef()
        if (interType == ShowType.Inter) {
            interstitialPending = false

            logNetworkEvent(StringDecoder.decode("", ""), path)
        }
        val dispatch = ObjectRef<AdSourceMapper>()
        dispatch.value = AdSourceMapper(this, activity, l, startTime, path, interType, isError, adPoint)
        val insData = InterstitialCache.findBestInterstitial()
        val bestInsAd = insData?.isReady()
        val bestEcpm = if (insData != null && bestInsAd != null) {
            bestInsAd.getEcpm()
        } else {
            -1.0
        }
        PressureLog.logDebugWithTag(
            StringDecoder.decode("", "") + -1.0 + StringDecoder.decode("", "") + bestEcpm,
            logTag
        )
        if (InterstitialCache.isReadyFor(adPoint) && ((bestEcpm >= -1.0f || bestEcpm.isNaN())) || interType == ShowType.Open) {
            val task = DispatchTask(adPoint, path, activity, dispatch, 2)
            if (interType == ShowType.Inter || interType == ShowType.Open) {
                val loadingText =
                    activity.getString(R.string.blood_pressure_LoadingAD)
                LoadingDialogManager.showLoading(activity, loadingText, 0L, 14)
                mainHandler.postDelayed(task, 1000)
            } else {
                task.run()
            }
        } else {
            InterstitialCache.show(adPoint, path)
            l?.onError(Platform.Other, ShowType.Inter, -1, StringDecoder.decode("", ""))
        }
    }

    /**
     * 检查原生广告是否有可用。
     */
    fun isReadyAd(): Boolean = NativeAdManager.hasReadyAd()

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
            val report = interType?.report ?: ""
            val params = arrayOf(
                Pair(
                    StringDecoder.decode("", ""),
                    if (hasResult) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                ),
                Pair(StringDecoder.decode("", ""), path),
                Pair(StringDecoder.decode("", ""), AdManager.getModeId()),
                Pair(StringDecoder.decode("", ""), ad.text),
                Pair(StringDecoder.decode("", ""), report),
                adPoint?.let { Pair(StringDecoder.decode("", ""), it.toString()) }
            )

            if (external) {
                AnalyticsManager.logEvent2(adType, *params)
            }
            else {
                AnalyticsManager.logEventFirebase(adType, *params)
            }
        }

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
            val report = interType?.report ?: ""
            val params = arrayOf(
                Pair(StringDecoder.decode("", ""), event),
                Pair(StringDecoder.decode("", ""), ad.text),
                Pair(StringDecoder.decode("", ""), AdManager.getModeId()),
                Pair(StringDecoder.decode("", ""), report),
                adPoint?.let { Pair(StringDecoder.decode("", ""), it.toString()) }
            )

            if (external) {
                AnalyticsManager.logEvent2(adType, *params)
            }
            else {
                AnalyticsManager.logEventFirebase(adType, *params)
            }
        }
    }
}
