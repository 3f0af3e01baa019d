package app.core

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.config.AnalyticsState
import app.coroutines.LoginScope
import app.event.AppForegroundEvent
import app.lifecycle.ForegroundListener
import app.ui.PressureLog
import app.repository.EventCenter
import app.settings.SettingsStore
import messages.StringDecoder
import app.time.Clock
import util.DateFormatter
import prefs.PrefsHelper
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.minolix.hp.PressureApp
import com.minolix.hp.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import notification.PushCenter

class ActivityShowCallback(val app: PressureApp) : ForegroundListener {

    var lastAdJumpTime: Long = 0L

    override fun onForegroundChanged(activity: Activity, isForeground: Boolean) {
        val loader = AdManager.loader
        if (isForeground) {
            SettingsStore.drinkCount = 0
            PushCenter.lastPushType = null
            if (activity !is SplashActivity) {
                // ★ 距上次冷热启检测 < 10 s → 不做热启检测  FG 
                if (System.currentTimeMillis() - SettingsStore.lastCheckTime < 10_000) {
                    PressureLog.logDebugWithTag(StringDecoder.decode("",""), StringDecoder.decode("",""))
                }
                // ★ 相隔不到60秒 不处理
                else if (System.currentTimeMillis() - SettingsStore.lastNoticeTime < (60 * 1000)) {
                    PressureLog.logDebugWithTag(StringDecoder.decode("",""), StringDecoder.decode("",""))
                }
                else {
                    // ★ 热启间隔已 = 10 s，开始展示广告
                    val intent = Intent()
                    intent.setClass(activity, SplashActivity::class.java!!)
                    activity.startActivity(intent)
                }
                AdManager.showFullAd(activity, null)
            }
            val waitTime = System.currentTimeMillis() - AdManager.lastRequestTime
            PressureLog.logDebugWithTag(StringDecoder.decode("","") + waitTime, loader.TAG)
            // ★ 最大等待时间内 且 当前广告平台为 Admob 时才上报
            val thresholdMs = AnalyticsState.getLong(StringDecoder.decode("","")) * 1_000L
            if (waitTime <= thresholdMs && AdManager.platform == Platform.Admob) {
                AnalyticsManager.logEventFirebase(
                    StringDecoder.decode("",""),
                    StringDecoder.decode("","") to AdManager.placement,
                    StringDecoder.decode("","") to (AdManager.interShowType?.name?:""),
                    StringDecoder.decode("","") to (AdManager.rewardShowType?.name?:""),
                )
                val showKey = (AdManager.rewardShowType?.name)+AdManager.placement
                PressureLog.logDebugWithTag(StringDecoder.decode("","") + showKey, loader.TAG)
                // 时间上报
                AdManager.timestamps[showKey] = System.currentTimeMillis()
                AdManager.timestamps = AdManager.timestamps
                PrefsHelper.putMap(StringDecoder.decode("",""), AdManager.timestamps, false)
            }
            if (AnalyticsState.getLong(StringDecoder.decode("","")) == 1L && (AdManager.interShowType == ShowType.Open || AdManager.interShowType == ShowType.Inter)) {
                LoginScope.mainScope.launch { AdManager.preloadFullAds() }
            }
            AdManager.lastRequestTime = 0L
            AdManager.placement = ""
            AdManager.interShowType = null
            AdManager.rewardShowType = null
            val foregroundEvent = AppForegroundEvent()
            val core = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
            core.e(AppForegroundEvent::class.java.name, foregroundEvent)
        } else {
            run {
                val nowTime = System.currentTimeMillis()
                SettingsStore.lastCheckTime = nowTime
                try {
                    MMKV.defaultMMKV().p(StringDecoder.decode("",""), nowTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SettingsStore.onEnterBackground()
                PressureLog.logDebugWithTag(StringDecoder.decode("",""), "")
                val PACKAGE_ENGLISH = ""
                val isSameDay = DateFormatter.isSameDay(AdManager.lastReportTime, Clock.now())
                if (!isSameDay && !TextUtils.isEmpty(PACKAGE_ENGLISH)) {
                    val reportTime = Clock.now()
                    AdManager.lastReportTime = reportTime
                    try {
                        val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                        mmkv.p(StringDecoder.decode("",""), reportTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                
                if ((Clock.now() - lastAdJumpTime) < 2000){
                    AnalyticsManager.logEvent(StringDecoder.decode("",""), false)
                    lastAdJumpTime=Clock.now()
                }
                PushCenter.refresh(activity, false, false)
            }
            AdManager.stopAllLoads()
            val cm = loader
            if (Math.abs(System.currentTimeMillis() - cm.lastLoadTime) < 2000) { } else {
                LoginScope.ioScope.launch { cm.preload(activity) }
            }
            EventCenter.cache.clear()
            val backgroundEvent = StringDecoder()
            val core = ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore
            core.e(StringDecoder::class.java.name, backgroundEvent)
            
        }
    }


}
