/*
 * Reacts to the app moving between foreground and background, as reported to onForegroundChanged
 * through ForegroundListener. On entering the foreground it may relaunch SplashActivity, requests
 * a full-screen ad, logs analytics tied to the last ad request, may queue AdManager.PreloadTask,
 * then clears the shared AdManager request fields and posts AppForegroundEvent. On leaving it
 * records the background time, refreshes PushCenter, stops ad loads, may preload, clears
 * EventCenter.cache and posts AppBackgroundEvent. The foreground 10 s rule reads the
 * lastBackgroundTime that the background branch writes.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.ads.AdManager
import app.analytics.AnalyticsManager
import remote.AnalyticsState
import app.ui.binding.CoroutineScopes
import events.AppBackgroundEvent
import events.AppForegroundEvent
import app.lifecycle.ForegroundListener
import app.ui.logDebugWithTag
import app.repository.EventCenter
import app.settings.SettingsStore
import messages.StringDecoder
import time.Clock
import util.DateFormatter
import prefs.PrefsHelper
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.PressureApp
import com.minolix.hp.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import notification.PushCenter

class ActivityShowCallback(val app: PressureApp) : ForegroundListener {

    /**
     * Compared with Clock.now() in the background branch, where an event is logged only if less
     * than 2000 ms have passed since this value.
     */
    var lastAdJumpTime: Long = 0L

    override fun onForegroundChanged(activity: Activity, isForeground: Boolean) {
        val loader = AdManager.loader
        if (isForeground) {
            SettingsStore.drinkCount = 0
            PushCenter.lastPushType = null
            // SplashActivity is skipped, so returning to the splash screen neither starts another
            // splash nor requests a full ad.
            if (activity !is SplashActivity) {
                // ★ 距上次冷热启检测 < 10 s → 不做热启检测  FG 
                if (System.currentTimeMillis() - SettingsStore.lastBackgroundTime < 10_000) {
                    StringDecoder.decode("","").logDebugWithTag(StringDecoder.decode("",""))
                }
                // ★ 相隔不到60秒 不处理
                else if (System.currentTimeMillis() - SettingsStore.lastNoticeTime < (60 * 1000)) {
                    StringDecoder.decode("","").logDebugWithTag(StringDecoder.decode("",""))
                }
                else {
                    // ★ 热启间隔已 = 10 s，开始展示广告
                    val intent = Intent()
                    // Reached only when at least 10 000 ms have passed since lastBackgroundTime
                    // and at least 60 000 ms since lastNoticeTime. For example, coming back after
                    // 30 s with the last notice 90 s ago starts SplashActivity, but a notice 40 s
                    // ago only logs.
                    intent.setClass(activity, SplashActivity::class.java)
                    activity.startActivity(intent)
                }
                // The full-screen ad is requested on every non-splash foreground entry, whichever
                // of the three branches above ran.
                AdManager.showFullAd(activity, null)
            }
            // Milliseconds since the last ad request. If lastRequestTime is still 0 from the reset
            // below, this is the whole epoch time and exceeds any realistic threshold.
            val waitTime = System.currentTimeMillis() - AdManager.lastRequestTime
            (StringDecoder.decode("","") + waitTime).logDebugWithTag(loader.logTag)
            // ★ 最大等待时间内 且 当前广告平台为 Admob 时才上报
            val thresholdMs = AnalyticsState.getLong(StringDecoder.decode("","")) * 1_000L
            // The remote value is in seconds. A value of 5 gives 5000 ms, so a 3200 ms wait on
            // Admob is reported and a 7000 ms wait is not.
            if (waitTime <= thresholdMs && AdManager.platform == Platform.Admob) {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("",""),
                    StringDecoder.decode("","") to AdManager.placement,
                    StringDecoder.decode("","") to (AdManager.interShowType?.name?:""),
                    StringDecoder.decode("","") to (AdManager.rewardShowType?.name?:""),
                )
                // The key joins the reward show type name with the placement. The current time is
                // stored under it and persisted through PrefsHelper.
                val showKey = (AdManager.rewardShowType?.name)+AdManager.placement
                (StringDecoder.decode("","") + showKey).logDebugWithTag(loader.logTag)
                // 时间上报
                AdManager.timestamps[showKey] = System.currentTimeMillis()
                // Assigning the map to itself passes the mutated map through the property setter.
                AdManager.timestamps = AdManager.timestamps
                PrefsHelper.put(StringDecoder.decode("",""), AdManager.timestamps, false)
            }
            // A preload on the main scope is queued only when the remote flag equals 1 and the
            // last interstitial show type was Open or Inter.
            if (AnalyticsState.getLong(StringDecoder.decode("","")) == 1L && (AdManager.interShowType == ShowType.Open || AdManager.interShowType == ShowType.Inter)) {
                CoroutineScopes.mainScope.launch { AdManager.PreloadTask() }
            }
            // The request fields are cleared after use. A later foreground entry without a new
            // request then sees no placement or show types and skips the report above.
            AdManager.lastRequestTime = 0L
            AdManager.placement = ""
            AdManager.interShowType = null
            AdManager.rewardShowType = null
            val foregroundEvent = AppForegroundEvent()
            val core = ApplicationScopeViewModelProvider.eventBusCore.value
            // Subscribers receive this event under the class name of AppForegroundEvent as the
            // key.
            core.postEvent(AppForegroundEvent::class.java.name, foregroundEvent)
        } else {
            run {
                val nowTime = System.currentTimeMillis()
                // The foreground branch measures its 10 s rule against this value. The same time
                // is also written to MMKV.
                SettingsStore.lastBackgroundTime = nowTime
                // MMKV failures are printed and swallowed so the rest of background handling still
                // runs.
                try {
                    MMKV.defaultMMKV().encode(StringDecoder.decode("",""), nowTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                StringDecoder.decode("","").logDebugWithTag("")
                val PACKAGE_ENGLISH = ""
                // The report time is refreshed at most once per calendar day: only when
                // lastReportTime falls on a different day from Clock.now(). It is then stored in
                // PrefsHelper.mmkv, or the default MMKV when that is null.
                val isSameDay = DateFormatter.isSameDay(AdManager.lastReportTime, Clock.now())
                if (!isSameDay && !TextUtils.isEmpty(PACKAGE_ENGLISH)) {
                    val reportTime = Clock.now()
                    AdManager.lastReportTime = reportTime
                    try {
                        val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(StringDecoder.decode("",""), reportTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                
                // Going to background within 2000 ms of lastAdJumpTime logs the tracked event and
                // moves lastAdJumpTime to now.
                if ((Clock.now() - lastAdJumpTime) < 2000){
                    AnalyticsManager.logEventTracked(StringDecoder.decode("",""), false)
                    lastAdJumpTime=Clock.now()
                }
                PushCenter.refresh(activity, false, false)
            }
            // After all loads stop, the loader preloads on the IO scope unless its last load was
            // under 2000 ms away. Math.abs also treats a lastLoadTime slightly ahead of now as
            // recent.
            AdManager.stopAllLoads()
            val cm = loader
            if (Math.abs(System.currentTimeMillis() - cm.lastLoadTime) < 2000) { } else {
                CoroutineScopes.ioScope.launch { cm.preload(activity) }
            }
            // Cached events are dropped before AppBackgroundEvent is posted.
            EventCenter.cache.clear()
            val backgroundEvent = AppBackgroundEvent()
            val core = ApplicationScopeViewModelProvider.eventBusCore.value
            core.postEvent(AppBackgroundEvent::class.java.name, backgroundEvent)
            
        }
    }


}
