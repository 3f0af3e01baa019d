/*
 * Routes the main activity's launch intent to the screen that a notification or in-app message
 * asks for, and decides whether to show an update prompt. handleIntent reads three string extras
 * and tries them in a fixed order: a measure tag first, then a JSON push type, then an
 * inner-message type, and otherwise it completes the app-open reminder. Most branches post an
 * EventSubscriber on the application-scope event bus to switch the main screen's tab, then start a
 * detail activity. After a tag or push is handled, a none value is written back into the intent,
 * and both paths stop early on that value. checkVersionUpdate shares lastUpdatePromptTime with
 * VersionCheckCallback, which sets it after each prompt, so a new check within 3 seconds of that
 * is skipped.
 */
package com.minolix.hp.ui.activity.main

import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.repository.MeasureType
import app.repository.PushKeyConstants

import app.ui.logDebug

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.gson.reflect.TypeToken
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.CheckVersionInfo
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.PushType
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.activity.constellation.ConstellationHoroscopeActivity
import com.minolix.hp.ui.activity.medication.MarkTreatmentActivity
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.activity.sleep.SleepFaqDetailActivity
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity
import com.minolix.hp.ui.activity.sleep.SleepReportActivity
import com.minolix.hp.ui.activity.sleep.SleepWelcomeActivity
import com.minolix.hp.ui.activity.step.StepActivity
import com.minolix.hp.ui.activity.water.WaterActivity
import com.minolix.hp.ui.dialog.constellation.ConstellationChooseDialog
import com.minolix.hp.ui.viewmodel.SettingsViewModel.VersionChecker
import com.minolix.hp.ui.activity.medication.DevelopingActivity
import com.appsky.minolix.healthtracker.R
import com.tencent.mmkv.MMKV
import app.update.UpdateController

import prefs.PrefsHelper
import reminder.UpdateReminder

import messages.AlertBuilder
import messages.StringDecoder

import app.AppContextHolder

import app.analytics.AnalyticsManager

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import events.EventSubscriber

import od.BodyStatus

import app.lifecycle.ActivityTracker

import app.settings.SettingsStore

import notification.PushCenter

import json.GsonProvider
object PushIntentHandler {

    /**
     * Epoch milliseconds at which the last update prompt finished, written by
     * VersionCheckCallback. Because it starts at 0, the first check is never throttled, since the
     * current time minus 0 is far above 3000.
     */
    @JvmField
    var lastUpdatePromptTime: Long = 0

    /**
     * 处理推送Intent
     */
    @JvmStatic
    fun handleIntent(activity: MainActivity) {
        // All three extras are copied into locals before the removal below, so removing an extra
        // cannot change the values used in this call.
        val pushValue = activity.intent.getStringExtra(StringDecoder.decode("", ""))
        val pushTagValue = activity.intent.getStringExtra(StringDecoder.decode("", ""))
        val innerMessageContentType = activity.intent.getStringExtra(StringDecoder.decode("", ""))
        // Removes one extra from the intent after reading it, so that extra is no longer in the
        // intent for any later read of it.
        activity.intent.removeExtra(StringDecoder.decode("", ""))
        (StringDecoder.decode("", "") + pushValue
                + StringDecoder.decode("", "") + pushTagValue
                + StringDecoder.decode("", "") + innerMessageContentType).logDebug()
        // 带标签的Intent：按标签切换页面，处理后不再走推送流程
        if (!TextUtils.isEmpty(pushTagValue) && pushTagValue != MeasureType.NONE.key) {
            // Every real tag, meaning one that is non-empty and not MeasureType.NONE, first calls
            // UpdateReminder.clear() before any screen change.
            UpdateReminder.clear()
            // PRESSURE, SUGAR, HEART_RATE, MEASURE_HOME and MEASURE_RECORD all post the same
            // MEASURE event. A tag that matches none of these branches changes no screen, but it
            // is still logged, reset and returned on below.
            if (pushTagValue == MeasureType.PRESSURE.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
            } else if (pushTagValue == MeasureType.SUGAR.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
            } else if (pushTagValue == MeasureType.HEART_RATE.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
            } else if (pushTagValue == MeasureType.MEASURE_HOME.key || pushTagValue == MeasureType.MEASURE_RECORD.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
            } else if (pushTagValue == MeasureType.STEP.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                // The step page opens only when this permission check passes; otherwise the user
                // gets only the switch to the HEALTH tab.
                if (AlertBuilder.hasPermission(activity, StringDecoder.decode("", ""))) {
                    StepActivity.start(activity, StepActivity.StepMode.NOTIFICATION)
                }
            } else if (pushTagValue == MeasureType.WATER.key) {
                // A water tag opens the water screen in TOOLBAR mode without switching tabs, while
                // the push path below uses PUSH mode.
                WaterActivity.start(activity, WaterActivity.WaterMode.TOOLBAR)
            } else if (pushTagValue == MeasureType.SLEEP.key || pushTagValue == MeasureType.SLEEP_RECORD.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                // Sleep screens require API 29 (Q) or higher, and older devices get
                // DevelopingActivity titled with the sleep string. A stored boolean, false by
                // default, chooses between the sleep home screen and the welcome flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                        SleepHomeActivity.start(activity, null)
                    } else {
                        SleepWelcomeActivity.launcher.start(activity)
                    }
                } else {
                    DevelopingActivity.start(activity, activity.getString(R.string.blood_pressure_Sleep))
                }
            } else if (pushTagValue == MeasureType.WEATHER.key) {
                val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                // A weather tag switches to the MEASURE tab first and then opens the weather page
                // over it.
                AppContextHolder.openWeather(activity, StringDecoder.decode("", ""))
            }
            (StringDecoder.decode("", "") + pushTagValue).logDebug()
            // Writes MeasureType.NONE.key back into the intent, and a tag equal to that value
            // fails the check at the top of the method.
            activity.intent?.putExtra(StringDecoder.decode("", ""), MeasureType.NONE.key)
            // Returning here means an intent that carries a tag never reaches the push or
            // inner-message paths, even if it also carries those extras.
            return
        }

        if (pushValue != null) {
            // The push extra holds a PushType as JSON. Its id selects a branch below, and its
            // content carries data for that type, such as a dose id or a sleep marker.
            val pushType: PushType =
                GsonProvider.gson().fromJson(pushValue, PushType::class.java)
            // The PushObject.None id means a plain app open: the APP_OPEN reminder is completed
            // and nothing else runs. The serialized None written at the end of this path leads
            // here on a repeat call.
            if (pushType is PushType && pushType.id == PushObject.None.id) {
                // 默认打开应用
                UpdateReminder.complete(
                    UpdateReminder.ReminderType.APP_OPEN
                )
                return
            }
            (StringDecoder.decode("", "") + pushType.funName).logDebug()
            // An id that matches no branch does nothing here, but the none value is still written
            // afterwards.
            when (pushType.id) {
                // 检测新版本
                PushObject.VER_UPDATE.id -> {
                    // The version info parcelable may be missing. With null, checkVersionUpdate
                    // falls back to the cached response instead of treating the prompt as
                    // required.
                    val checkVersionInfo =
                        activity.intent.getParcelableExtra<CheckVersionInfo>(StringDecoder.decode("", ""))
                    checkVersionUpdate(activity, checkVersionInfo)
                    // VERSION_UPDATE is removed from the reminder queue only when the queue is
                    // non-null, and only after checkVersionUpdate has returned, which may be
                    // before any network-backed prompt appears.
                    UpdateReminder.ReminderType.VERSION_UPDATE.let { type ->
                        UpdateReminder.queue?.remove(type)
                    }
                }
                //吃药提醒
                PushObject.TAKE_MEDICINE.id -> {
                    val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                    // The content is a dose id written as a decimal string; toLong throws
                    // NumberFormatException if the content is not numeric.
                    val time = pushType.content.toLong()
                    val timeDetails =
                        PushCenter.medicationDoses(System.currentTimeMillis()).firstOrNull { it.first.id == time }
                    timeDetails?.let {
                        // 1800000 ms is 30 minutes. For a dose at 08:00, a tap at 08:31 opens the
                        // treatment list filtered to that treatment, while a tap at 08:20 opens
                        // the mark-taken screen for the dose.
                        if (System.currentTimeMillis() > it.first.time + 1800000) {
                            // 超过半小时就很久了，只是更改成跳转列表，等待用户手动处理
                            TreatmentListActivity.start(
                                activity,
                                TreatmentListActivity.Companion.ReminderKind.PUSH,
                                it.second.treatment.id
                            )
                        } else {
                            MarkTreatmentActivity.start(activity, it)
                        }
                    }
                }
                // 睡眠问答
                PushObject.SLEEP_FAQ.id -> {
                    val json =
                        activity.intent.getStringExtra(StringDecoder.decode("", ""))
                    // With no JSON extra nothing happens. Because the tab event is posted inside
                    // the try after parsing, a parse failure also skips the tab switch.
                    json?.let {
                        try {
                            val article = GsonProvider.gson().fromJson(
                                json,
                                SleepArticles::class.java
                            )
                            val event = EventSubscriber(
                                MainActivity.ScreenKind.ARTICLES, MainActivity.ScreenTab.SLEEP_FAQ
                            )
                            ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                            SleepFaqDetailActivity.start(
                                activity, article, NewsShowSource.Push
                            )
                        } catch (ignore: Exception) {
                            // 数据解析失败时忽略
                        }
                    }
                }
                // 睡眠
                PushObject.SLEEP.id -> {
                    val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                    // The content is compared with two decoded strings. A match opens the sleep
                    // report, and any other content goes to the home or welcome screen below.
                    val isSleepPush = pushType.content == StringDecoder.decode("", "")
                            || pushType.content == StringDecoder.decode("", "")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (isSleepPush) {
                            SleepReportActivity.start(activity)
                        } else {
                            val hasSavedAuth =
                                PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)
                            if (hasSavedAuth) {
                                SleepHomeActivity.start(activity, null)
                            } else {
                                SleepWelcomeActivity.launcher.start(activity)
                            }
                        }
                    } else {
                        DevelopingActivity.start(activity, activity.getString(R.string.blood_pressure_Sleep))
                    }
                }
                //跳转音乐播放界面
                PushObject.MUSIC.id -> {
                    // Logs an analytics event with a false flag and opens the music player without
                    // switching tabs.
                    AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                    SleepMusicPlayerActivity.start(activity)
                }
                // Blood pressure pushes switch to the measure tab.
                PushObject.MEASURE_PRESSURE.id,
                PushObject.DAILY_REPORT_PRESSURE.id,
                PushObject.RETENTION_MEASURE_BP.id,
                PushObject.RETENTION_DAILY_BP.id -> {
                    // These four blood-pressure ids, like the heart-rate and sugar groups below,
                    // only switch to the MEASURE tab and open no detail screen.
                    val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                }
                // Heart rate pushes switch to the measure tab.
                PushObject.MEASURE_HEART_RATE.id,
                PushObject.DAILY_REPORT_HEARRATE.id,
                PushObject.RETENTION_MEASURE_HR.id,
                PushObject.RETENTION_DAILY_HR.id -> {
                    val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                }
                // Blood sugar pushes switch to the measure tab.
                PushObject.MEASURE_SUGAR.id,
                PushObject.DAILY_REPORT_SUGAR.id,
                PushObject.RETENTION_MEASURE_BS.id,
                PushObject.RETENTION_DAILY_BS.id -> {
                    val event = EventSubscriber(MainActivity.ScreenKind.MEASURE)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                }
                // 科普推送：打开文章详情
                PushObject.SCIENCE.id,
                PushObject.RETENTION_SCIENCE.id -> {
                    // The same order applies as for sleep FAQ: parse, then switch to the SCIENCE
                    // tab, then open the article, so bad JSON leaves the screen unchanged.
                    var newsJson =
                        activity.intent.getStringExtra(StringDecoder.decode("", ""))
                    newsJson?.let {
                        try {
                            val article = GsonProvider.gson().fromJson(
                                newsJson,
                                ArticlesEntity::class.java
                            )
                            val event = EventSubscriber(
                                MainActivity.ScreenKind.ARTICLES, MainActivity.ScreenTab.SCIENCE
                            )
                            ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                            ScienceBaseDetailActivity.start(
                                activity, article, NewsShowSource.Push
                            )
                        } catch (ignore: Exception) {
                            // 数据解析失败时忽略
                        }
                    }
                }
                // 最新资讯：打开资讯详情
                PushObject.NEWS_HOT.id,
                PushObject.RETENTION_NEWS.id -> {
                    // Hot news is parsed as one NewsEntity, shown under the HOT_NEWS tab and
                    // opened directly in the news detail screen.
                    var newsJson =
                        activity.intent.getStringExtra(StringDecoder.decode("", ""))
                    newsJson?.let {
                        try {
                            val news = GsonProvider.gson().fromJson(newsJson, NewsEntity::class.java)
                            val event = EventSubscriber(MainActivity.ScreenKind.ARTICLES, MainActivity.ScreenTab.HOT_NEWS)
                            ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                            //直接进入详情
                            NewsDetailsActivity.start(
                                activity, news, NewsShowSource.Push
                            )
                        } catch (ignore: Exception) {
                            // 数据解析失败时忽略
                        }
                    }
                }
                // 健康文章：打开资讯详情
                PushObject.NEWS_HEALTH.id,
                PushObject.RETENTION_NEWS.id -> {
                    // Health news uses the same parse-then-post order but selects the HEALTH_NEWS
                    // tab.
                    var newsJson =
                        activity.intent.getStringExtra(StringDecoder.decode("", ""))
                    newsJson?.let {
                        try {
                            val news = GsonProvider.gson().fromJson(newsJson, NewsEntity::class.java)
                            val event = EventSubscriber(MainActivity.ScreenKind.ARTICLES, MainActivity.ScreenTab.HEALTH_NEWS)
                            ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                            NewsDetailsActivity.start(
                                activity, news, NewsShowSource.Push
                            )
                        } catch (ignore: Exception) {
                            // 数据解析失败时忽略
                        }
                    }
                }
                // 天气警报
                PushObject.WEATHER_ALERTS.id -> {
                    // Weather alerts open the weather page without any tab switch.
                    AppContextHolder.openWeather(activity, StringDecoder.decode("", ""))
                }
                //天气热点
                PushObject.WEATHER.id -> {
                    //不带新闻位置参数的是一般天气推送
                    var newsPosition =
                        activity.intent.getIntExtra(StringDecoder.decode("", ""), 0)
                    // A position of 0, which is also the default when the extra is missing, marks
                    // a general weather push: the user goes to the HEALTH tab and then the weather
                    // page. Any other value picks an item from a news list.
                    if (newsPosition == 0) {
                        val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                        ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                        AppContextHolder.openWeather(activity, StringDecoder.decode("", ""))
                    } else {
                        newsPosition =
                            activity.intent.getIntExtra(StringDecoder.decode("", ""), 0)
                        val newsJson =
                            activity.intent.getStringExtra(StringDecoder.decode("", ""))
                        newsJson?.let {
                            try {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // NewsEntity elements rather than maps, and that is why the cast
                                // below holds. For position 2 the third item opens. An index out
                                // of range or bad JSON ends in the catch with no screen change.
                                val type = object : TypeToken<List<NewsEntity?>?>() {}.type
                                val list =
                                    GsonProvider.gson().fromJson<ArrayList<*>>(newsJson, type)
                                val event = EventSubscriber(MainActivity.ScreenKind.ARTICLES, MainActivity.ScreenTab.HEALTH_NEWS)
                                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                                NewsDetailsActivity.start(
                                    activity, list[newsPosition] as NewsEntity, NewsShowSource.Push
                                )
                            } catch (ignore: Exception) {
                                // 数据解析失败时忽略
                            }
                        }
                    }
                }
                //Step push
                PushObject.STEP.id -> {
                    val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                    // Unlike the tag path, a step push opens the step page without checking the
                    // permission.
                    StepActivity.start(activity, StepActivity.StepMode.NOTIFICATION)
                }
                //Drink Water push
                PushObject.DRINK_WATER.id -> {
                    val event = EventSubscriber(MainActivity.ScreenKind.HEALTH)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                    // PUSH mode tells WaterActivity that it was opened from a notification, which
                    // is different from the TOOLBAR mode used by the tag path.
                    WaterActivity.start(activity, WaterActivity.WaterMode.PUSH)
                }
            }
            // 处理完成，清空Intent参数，防止重复处理
            activity.intent?.putExtra(StringDecoder.decode("", ""), GsonProvider.gson().toJson(PushObject.None))
        } else if (innerMessageContentType != null) {
            // An inner message whose type is PushKeyConstants.NONE is ignored, and unknown types
            // fall through with no action.
            if (innerMessageContentType != PushKeyConstants.NONE.key) {
                if (innerMessageContentType == PushKeyConstants.CAMPAIGN.key) {
                    // A campaign message switches the main screen to the CAMPAIGN kind and tab,
                    // with no detail screen.
                    val event = EventSubscriber(MainActivity.ScreenKind.CAMPAIGN, MainActivity.ScreenTab.CAMPAIGN)
                    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(EventSubscriber::class.java.name, event)
                } else if (innerMessageContentType != PushKeyConstants.SILENT.key
                    && innerMessageContentType == PushKeyConstants.HOROSCOPE.key
                    && BodyStatus.isHoroscopeEnabled()
                ) {
                    // The chosen horoscope type is an int in MMKV, read from PrefsHelper's
                    // instance or else the default one. The value is -1 when the key is missing or
                    // when reading throws.
                    val horoscopeKey = StringDecoder.decode("", "")
                    val horoscopeType = try {
                        val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                        mmkv.decodeInt(horoscopeKey, -1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1
                    }
                    // The screen is started from the top activity reported by ActivityTracker
                    // rather than from the activity argument, so it opens over whatever screen is
                    // in front.
                    val currentActivity = ActivityTracker.getTopActivity()
                    // If a type is stored, the horoscope screen opens only when a top activity
                    // exists and is not finishing. If no type is stored, a choice dialog is shown
                    // with an empty tag, but only when the top activity is a FragmentActivity.
                    if (horoscopeType != -1) {
                        if (currentActivity != null && !currentActivity.isFinishing) {
                            val constellationPushIntent = Intent(
                                currentActivity, ConstellationHoroscopeActivity::class.java
                            )
                            currentActivity.startActivity(constellationPushIntent)
                        }
                    } else if (currentActivity is FragmentActivity) {
                        // 尚未选择星座时先弹出选择框
                        ConstellationChooseDialog().show(currentActivity.supportFragmentManager, "")
                    }
                }
            }
        } else {
            //兼容更新弹窗流程
            UpdateReminder.complete(UpdateReminder.ReminderType.APP_OPEN)
        }
    }

    /**
     * 检查版本更新
     */
    @JvmStatic
    fun checkVersionUpdate(activity: MainActivity, checkVersionInfo: CheckVersionInfo?) {
        // Suppresses a prompt within 3000 ms after the last one closed. For example, a call 2500
        // ms after closing logs and returns without completing any reminder.
        if (System.currentTimeMillis() - lastUpdatePromptTime < 3000) {
            StringDecoder.decode("", "").logDebug()
            return
        }

        // Any version info passed in with the intent is treated as requiring a prompt, whatever
        // its own flags say.
        var isForceUpdate = checkVersionInfo != null

        // A mutable holder shared by dialogAction, the coroutine and VersionCheckCallback, so a
        // value assigned later is seen by all three.
        val newVersionInfoRef = Ref.ObjectRef<CheckVersionInfo?>()
        newVersionInfoRef.element = checkVersionInfo

        val versionChecker = VersionChecker()
        // 缓存的版本信息为强制更新时，直接弹窗提醒
        if (!isForceUpdate) {
            // The cached response is used only when it reports a new version and isFullForce is
            // set. Otherwise return@let leaves the holder and isForceUpdate unchanged.
            versionChecker.cachedResponse()?.let { versionResp ->
                newVersionInfoRef.element = versionResp.info
                    ?.takeIf { it.hasNewVersion() }
                    ?.takeIf { it.isFullForce }
                    ?: return@let

                // 弹窗提醒
                isForceUpdate = true
            }
        }

        // When no prompt is required, VERSION_UPDATE is completed and the method stops without any
        // network request.
        if (!isForceUpdate) {
            // 无有新版本，则通知管理器
            UpdateReminder.complete(
                UpdateReminder.ReminderType.VERSION_UPDATE
            )
            return
        }

        // Built as a Runnable so it reads the holder when it runs, not when it is created. The !!
        // requires the holder to be filled by then, and the callback receives the same holder
        // together with the original info.
        val dialogAction = Runnable {
            UpdateController(activity, newVersionInfoRef.element!!, StringDecoder.decode("", ""),
                VersionCheckCallback(newVersionInfoRef, checkVersionInfo)).startUpdate()
        }

        // If info is already present, the prompt starts at once on the calling thread.
        if (newVersionInfoRef.element != null) {
            dialogAction.run()
        } else {
            // 否则需要网络请求最新数据
            val scope = activity.lifecycleScope
            // The coroutine runs on the IO dispatcher inside the activity's lifecycleScope, so it
            // is cancelled when that lifecycle is destroyed.
            scope.launch(Dispatchers.IO) {
                versionChecker.checkVersion()?.let {
                    // A result with a new version and non-null info is stored in the holder before
                    // the prompt runs, so the callback later sees that same info.
                    if (it.hasNewVersion() && it.info != null) {
                        newVersionInfoRef.element = it.info
                        dialogAction.run()
                    } else if (!activity.skipUpdateReminder) {
                        UpdateReminder.complete(
                            if (checkVersionInfo == null) UpdateReminder.ReminderType.VERSION_UPDATE
                            else UpdateReminder.ReminderType.APP_OPEN
                        )
                    }
                } ?: run {
                    if (!activity.skipUpdateReminder) {
                        UpdateReminder.complete(
                            if (checkVersionInfo == null) UpdateReminder.ReminderType.VERSION_UPDATE
                            else UpdateReminder.ReminderType.APP_OPEN
                        )
                    }
                }
            }
        }
    }
}
