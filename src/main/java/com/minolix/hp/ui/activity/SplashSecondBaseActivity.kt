/*
 * A launch screen that reads push-notification extras, decides whether to hold the user on a timed
 * progress animation while a splash ad is awaited or move on at once, and then routes to a guide,
 * gender or main screen, or simply closes over an existing task. onCreate sets up the window,
 * records the first open time and registers a finish receiver, and onInitData rewrites the intent
 * extras through prepareIntentExtras before the subclass hook runs. Within this class, startFlow
 * runs from onNewIntent and from onResume when pendingLaunch is set, and navigateToMain ends every
 * path by cancelling animators and finishing. The checkingUpdate, pendingLaunch and animator
 * fields are the state these steps share.
 */
package com.minolix.hp.ui.activity

import pay.PayHelper
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.callback.InitCallback
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.minolix.hp.databinding.ActivitySplashBinding
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.PushObject
import com.minolix.hp.model.PushType
import com.minolix.hp.model.RetentionData
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import statusbar.TopViewHelper
import stopapp.StopAppManager
import app.repository.MeasureType
import json.GsonProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.logDebug
import app.ui.logDebugWithTag
import notification.NotificationHelper
import app.system.PackageUtils
import app.settings.SettingsStore
import time.Clock
import remote.AnalyticsState
import reminder.UpdateReminder
import app.ui.binding.CoroutineScopes
import app.splash.ConsentLaunchAction
import app.splash.FinishActivityReceiver
import app.splash.SplashAdWaitTask
import app.splash.SplashProgressAnimator
import app.splash.SplashProgressListener
import prefs.PrefsHelper
import app.lifecycle.ActivityTracker
import app.api.DeviceInfoProvider
import java.util.LinkedList

/**
 * Subclasses fill in onSplashReady, onReset and onPostLaunch; every lifecycle override that drives
 * the flow is final, so the order of steps stays fixed here.
 */
open class SplashSecondBaseActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {
    var splashAnimator: ValueAnimator? = null
    var progressAnimator: ValueAnimator? = null
    /**
     * Set to the wall-clock millis when the ad-wait path begins; the non-ad path leaves it
     * untouched.
     */
    var startTime: Long = 0
    /**
     * Read by the delayed check in onResume: when true, the flow restarts once and the flag is
     * cleared; startFlow also clears it on the ad-wait path.
     */
    var pendingLaunch = false
    var adLoaded: Boolean? = null
    /**
     * Every loadAdsAndConfig call sets this to true, and onNewIntent and onInitData set it back to
     * false, so navigateToMain only loads ads and config itself when nothing has done so since the
     * last reset.
     */
    var checkingUpdate = false
    var receiver: FinishActivityReceiver? = null
    /**
     * Starts as a no-op and is replaced with a SplashAdWaitTask each time the ad-wait path runs.
     */
    var countdownRunnable: Runnable = Runnable {}
    val logTag = StringDecoder.decode("", "")
    val initialDelay = 6000
    /**
     * Both waits are 12000 ms, so on the ad path a first launch and a normal launch both animate
     * for 12 seconds.
     */
    val normalDelay = 12000
    val firstLaunchDelay = 12000


    open fun onSplashReady() {}

    /**
     * Called from onNewIntent after the animators are cancelled and before startFlow restarts.
     */
    open fun onReset() {}

    /**
     * Called last in onInitData, after the intent extras have been rewritten.
     */
    open fun onPostLaunch() {}

    companion object {
        /**
         * Static, so it outlives this activity: it becomes true the first time startFlow sees
         * lastOpenTime at 0 and is never set back to false here; prepareIntentExtras reads it for
         * its queued event.
         */
        @JvmField
        var firstLaunch = false
    }

    /**
     * Stores retention data for the ad loader from the push extras, then either starts the ad-wait
     * animation or goes straight to navigateToMain; the isAfterCheckUpdate argument is not read.
     */
    fun startFlow(isAfterCheckUpdate: Boolean = false) {
        // A first launch is detected only by lastOpenTime still being 0.
        val isFirstLaunch = SettingsStore.lastOpenTime == 0L
        if (isFirstLaunch) {
            firstLaunch = true
            val event = StringDecoder.decode("", "")
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(event, bundle)
            (StringDecoder.decode("", "") + event).logDebugWithTag(StringDecoder.decode("", ""))
        }

        // Null when the extra is absent; otherwise the JSON is turned into a PushType with Gson.
        val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))
            ?.let {
                GsonProvider.gson().fromJson(
                    it,
                    PushType::class.java
                )
            }
        val pushFrom = intent?.getStringExtra(StringDecoder.decode("", ""))

        // With no pushFrom extra the launch counts as a plain RETENTION_1 open; with one, a
        // matching pushFrom value wins first, then the push type id picks the retention kind, and
        // an unmatched id yields null, which clears any earlier retention data.
        val param = if (pushFrom != null) {
            when {
                pushFrom == StringDecoder.decode("", "") -> RetentionData(
                    PushObject.RETENTION_SPLASH
                )

                pushType?.id == PushObject.MEASURE_PRESSURE.id -> RetentionData(
                    PushObject.RETENTION_MEASURE_BP, MeasureType.PRESSURE
                )

                pushType?.id == PushObject.MEASURE_SUGAR.id -> RetentionData(
                    PushObject.RETENTION_MEASURE_BS, MeasureType.SUGAR
                )

                pushType?.id == PushObject.MEASURE_HEART_RATE.id -> RetentionData(
                    PushObject.RETENTION_MEASURE_HR, MeasureType.HEART_RATE
                )

                pushType?.id == PushObject.TAKE_MEDICINE.id -> RetentionData(
                    PushObject.RETENTION_TAKE
                )

                pushType?.id == PushObject.DAILY_REPORT_PRESSURE.id -> RetentionData(
                    PushObject.RETENTION_DAILY_BP
                )

                pushType?.id == PushObject.DAILY_REPORT_HEARRATE.id -> RetentionData(
                    PushObject.RETENTION_DAILY_HR
                )

                pushType?.id == PushObject.DAILY_REPORT_SUGAR.id -> RetentionData(
                    PushObject.RETENTION_DAILY_BS
                )

                // The news payload travels as a separate JSON extra and is parsed into a
                // NewsEntity; it stays null if that extra is missing.
                pushType?.id == PushObject.NEWS_HOT.id -> {
                    val data = intent.getStringExtra(StringDecoder.decode("", ""))?.let {
                        GsonProvider.gson().fromJson(it, NewsEntity::class.java)
                    }
                    RetentionData(PushObject.RETENTION_NEWS, newsEntity = data)
                }

                pushType?.id == PushObject.SCIENCE.id -> {
                    val data = intent.getStringExtra(StringDecoder.decode("", ""))?.let {
                        (StringDecoder.decode("", "") + it).logDebugWithTag(logTag)
                        GsonProvider.gson().fromJson(it, ArticlesEntity::class.java)
                    }
                    RetentionData(PushObject.RETENTION_SCIENCE, articlesEntity = data)
                }

                pushType?.id == PushObject.SLEEP_FAQ.id -> {
                    (StringDecoder.decode("", "") + pushType).logDebug()
                    val data = intent.getStringExtra(StringDecoder.decode("", ""))?.let {
                        (StringDecoder.decode("", "") + it).logDebugWithTag(logTag)
                        GsonProvider.gson().fromJson(it, SleepArticles::class.java)
                    }
                    // Unlike the other branches, the parsed push type itself is passed as the
                    // retention key.
                    RetentionData(pushType, sleepArticles = data)
                }

                else -> null
            }
        } else {
            RetentionData(PushObject.RETENTION_1)
        }
        // The loader keeps this until navigateToMain clears it on whichever branch it takes.
        AdManager.loader.retentionData = param

        val isPush = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            GsonProvider.gson().fromJson(it, PushType::class.java)
        }
        // True only for a parsed push whose id is one of the listed retention or alarm ids, or a
        // SLEEP push whose funName contains the decoded marker.
        val curActivate = isPush != null && (isPush.id == PushObject.ALARM.notifyId ||
                isPush.id == PushObject.RETENTION_SCIENCE.id ||
                isPush.id == PushObject.RETENTION_SPLASH.id ||
                isPush.id == PushObject.RETENTION_TAKE.id ||
                isPush.id == PushObject.RETENTION_NEWS.id ||
                isPush.id == PushObject.RETENTION_DAILY_BP.id ||
                isPush.id == PushObject.RETENTION_DAILY_BS.id ||
                isPush.id == PushObject.RETENTION_DAILY_HR.id ||
                isPush.id == PushObject.RETENTION_MEASURE_HR.id ||
                isPush.id == PushObject.RETENTION_MEASURE_BS.id ||
                isPush.id == PushObject.RETENTION_MEASURE_BP.id ||
                (isPush.id == PushObject.SLEEP.id && isPush.funName.contains(StringDecoder.decode("", ""))) ||
                isPush.id == PushObject.RETENTION_1.id ||
                isPush.id == PushObject.RETENTION_2.id ||
                isPush.id == PushObject.RETENTION_3.id ||
                isPush.id == PushObject.RETENTION_4.id
                )
        // Example: if the last push was 30000 ms ago, 30000 < 60000 and normalWake is false, so
        // the ad wait is skipped; a listed push type skips it as well, however old the last push
        // is.
        val normalWake =
            Clock.now() - SettingsStore.lastPushTime >= 60000L && !curActivate
        // Ordinary launches wait for the splash ad; other launches go straight on
        if (normalWake && !DeviceInfoProvider.isPremium()) {
            // The Ref holders are shared mutable boxes, so SplashAdWaitTask,
            // SplashProgressAnimator and the listener all read and write the same values.
            val launchAction = Ref.ObjectRef<ConsentLaunchAction?>()
            launchAction.element = ConsentLaunchAction(isFirstLaunch, this)
            val durationRef = Ref.IntRef()
            durationRef.element = if (isFirstLaunch) firstLaunchDelay else normalDelay
            val minAppRuntime = durationRef.element

            // false here means loadAdsAndConfig also fetches remote config.
            loadAdsAndConfig(false)

            val currentTimeMillis = System.currentTimeMillis()
            val pendingAd = Ref.ObjectRef<Boolean?>()
            val pendingResult = Ref.ObjectRef<Boolean?>()

            // Cleared so the delayed check in onResume does not start a second flow on top of this
            // one.
            pendingLaunch = false

            adLoaded = false

            val adLoadedFlag = Ref.BooleanRef()
            val adShownFlag = Ref.BooleanRef()
            val adFailedFlag = Ref.BooleanRef()
            val timeoutFlag = Ref.BooleanRef()

            startTime = System.currentTimeMillis()

            val progress = Ref.IntRef()

            // Old animators lose their listeners and stop before new ones are built, so stale
            // callbacks cannot drive this run.
            cancelAnimators()

            val progressCallback = SplashProgressAnimator(this, progress, currentTimeMillis)

            countdownRunnable = SplashAdWaitTask(
                launchAction, currentTimeMillis, progress,
                durationRef, this, adLoadedFlag, adShownFlag,
                adFailedFlag, timeoutFlag, pendingAd,
                progressCallback, pendingResult
            )

            progressAnimator?.cancel()

            // Runs linearly from 0 to 100 over minAppRuntime; with 12000 ms each step of one is
            // about 120 ms.
            val animator = ValueAnimator.ofInt(0, 100)
            animator.duration = minAppRuntime.toLong()
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(SplashProgressListener(this, progress))
            progressAnimator = animator
            animator.start()
        } else {
            // For a first launch, passing true skips the config fetch; later launches fetch it.
            // Navigation then happens at once, with no ad activity counted.
            loadAdsAndConfig(isFirstLaunch)
            navigateToMain(false)
        }
    }

    /**
     * Treats the launch as hot when the activity after the main screen in the tracker stack is a
     * splash-family class. Alone, it just finishes; otherwise it starts the next screen with the
     * intent's extras.
     */
    fun navigateToMain(hasAdActivity: Boolean) {
        (StringDecoder.decode("", "")).logDebugWithTag(logTag)
        if (!checkingUpdate) {
            loadAdsAndConfig(true)
        }
        UpdateReminder.reset()
        val activities = ActivityTracker.startedActivities
        var isHotStart = false
        // The splash itself, plus any ad activity, is the baseline. Example: splash, ad and main
        // give 3, which is more than 2, so other activities exist.
        val hasOtherActivities = activities.size > (if (!hasAdActivity) 1 else 2)
        UpdateReminder.current = null
        if (!hasOtherActivities) {
            // The splash-ad reminder task is dropped only when nothing besides the splash (and ad)
            // is running.
            UpdateReminder.queue?.remove(UpdateReminder.Task.SPLASH_AD)
        }

        val pushJson = intent.getStringExtra(StringDecoder.decode("", ""))
        // A push counts if the push-type JSON parses to a non-null value or if the second push
        // extra exists at all.
        val hasPush = (pushJson?.let { GsonProvider.gson().fromJson(it, PushType::class.java) }) != null ||
                intent?.getStringExtra(StringDecoder.decode("", "")) != null
        val hasPage = intent?.getStringExtra(StringDecoder.decode("", "")) != null

        val name = SplashActivity::class.java.name
        // The split uses a decoded separator, and hot-start detection only runs when the name
        // yields at least two parts.
        val parts = name.split(StringDecoder.decode("", ""))
        (StringDecoder.decode("", "") + parts).logDebugWithTag(StringDecoder.decode("", ""))
        if (parts.size > 1) {
            // Find the activity opened right after the MainActivity in the stack
            val target = "MainActivity"
            // Works on a reversed copy so the tracker's list is left in its original order.
            val stack = LinkedList(activities)
            stack.reverse()
            val matches = ArrayList<Any?>()
            for (item in stack) {
                val className = (item as Activity).componentName.className
                if (className.contains(target)) {
                    matches.add(item)
                }
            }
            var previousName = ""
            if (matches.isNotEmpty()) {
                // The first match's index minus one is used, and only when above 0, so index 0 is
                // never read. Example: a match at 2 reads the class name at 1.
                val index = stack.indexOf(matches.first()) - 1
                if (index > 0) {
                    previousName = (stack[index] as Activity).componentName.className
                }
            }
            isHotStart = previousName.contains(parts[0] + "." + parts[1])
        }

        // On a hot start with no push or page, no activity is launched: the counter goes up, the
        // reminder is shown, and the splash just finishes over the existing stack.
        if (isHotStart && !hasPush && !hasPage) {
            SettingsStore.hotLaunchCount = SettingsStore.hotLaunchCount + 1L
            UpdateReminder.reset()
            UpdateReminder.show(null)
            AdManager.loader.retentionData = null
        } else {
            val next = Intent()
            // Order of choice: notification guide when notifications are off and the guide flag is
            // set, then gender select, and only then the main screen.
            if (!NotificationHelper.areNotificationsAllowed(this) && SettingsStore.showNoticeGuide) {
                next.setClass(this, PCNoticeGuideActivity::class.java)
            } else if (SettingsStore.showGenderSelect && !GenderSelectActivity::class.java.isAssignableFrom(MainActivity::class.java)) {
                next.setClass(this, GenderSelectActivity::class.java)
            } else {
                next.setClass(this, MainActivity::class.java)
                if (isHotStart) {
                    // A push or page clears the task; a plain launch only clears the main screen's
                    // top. The hot-start case also adds NEW_TASK.
                    next.flags = if (hasPush || hasPage) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    next.flags = if (hasPush || hasPage) Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            // Carries every extra across, including the pair and first-launch flag written by
            // prepareIntentExtras.
            next.putExtras(intent)
            AdManager.loader.retentionData = null
            startActivity(next)
            overridePendingTransition(R.anim.common_dialog_in, R.anim.common_dialog_out)
        }
        // Animators are stopped before finish on both branches, so no callback runs against the
        // finishing activity.
        cancelAnimators()
        finish()
    }

    final override fun isStatusBarHidden(): Boolean = true

    final override fun isNetworkRequired(): Boolean = false

    final override fun needsLoginCheck(): Boolean = false

    /**
     * Starts analytics, billing and the ad SDK, preloads the app-open ad from the remote ad
     * config, and checks preloads again after 1000 ms. The delayed check runs on mainScope, not
     * lifecycleScope, so it still fires if this activity has finished.
     */
    fun loadAdsAndConfig(isAfterCheckUpdate: Boolean) {
        DeviceInfoProvider.notifyUserChanged(DeviceInfoProvider.isLoggedIn(), false)
        AnalyticsManager.start(application)
        PayHelper.initBilling(this)
        AdManager.initSdk(application, null)
        AdManager.preloadAppOpen(AnalyticsState.getAdConfig().open)

        AdManager.checkAndPreload()

        // Only a call with false fetches remote config.
        if (!isAfterCheckUpdate) {
            AnalyticsState.fetchConfig(null)
        }

        CoroutineScopes.mainScope.launch {
            delay(1000)
            AdManager.checkAndPreload()
        }

        // Set after the launch is queued, so navigateToMain's guard sees it even before the
        // delayed preload runs.
        checkingUpdate = true
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features before content is added, so this and the fullscreen
        // flags come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // The first open time is written only once; it is also mirrored into MMKV, and a failure
        // there is printed and ignored so the splash still opens.
        if (SettingsStore.firstOpenTime <= 0L) {
            val now = System.currentTimeMillis()
            SettingsStore.firstOpenTime = now
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, now)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setFullScreen(true, null)

        TopViewHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))

        // When a forced update takes over, the method returns before the receiver is registered,
        // so receiver stays null.
        if (StopAppManager.forceUpdateAndFinish(this)) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }

        AnalyticsManager.start(application)

        receiver = FinishActivityReceiver()
        registerReceiver(receiver, IntentFilter(StringDecoder.decode("", "")))
    }

    /**
     * The null check on receiver covers the early return in onCreate, where registration never
     * happened.
     */
    final override fun onDestroy() {
        super.onDestroy()
        cancelAnimators()
        receiver?.also {
            unregisterReceiver(it)
        }
    }

    /**
     * setIntent must come first so prepareIntentExtras and startFlow read the new extras.
     * checkingUpdate is reset so navigateToMain loads ads and config again.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (StopAppManager.forceUpdateAndFinish(this)) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        setIntent(intent)
        prepareIntentExtras(SettingsStore.lastOpenTime == 0L)
        checkingUpdate = false
        cancelAnimators()
        onReset()
        startFlow()
    }

    /**
     * Each start reads package info again and, once it is ready, initialises the ad SDK with a
     * SplashFlowController for this activity.
     */
    final override fun onStart() {
        super.onStart()
        AnalyticsManager.start(application)
        val app = application
        val onReady: (Pair<*, *>) -> Unit = {
            AdManager.initSdk(application, SplashFlowController(this))
        }
        PackageUtils.fetchInfo(app, InitCallback(onReady))
    }

    /**
     * Listeners are removed before cancel so end and cancel callbacks are not delivered. Any
     * exception is swallowed, so this is called freely from teardown paths.
     */
    fun cancelAnimators() {
        try {
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            splashAnimator?.removeAllListeners()
            splashAnimator?.cancel()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Hide the navigation bar in sticky immersive mode
        window.decorView.apply { systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION }
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()

        // lifecycleScope cancels this wait if the activity is destroyed within 400 ms; clearing
        // pendingLaunch first means one set flag causes only one restart.
        lifecycleScope.launch {
            delay(400)
            if (!pendingLaunch) return@launch
            pendingLaunch = false
            cancelAnimators()
            startFlow()
        }
    }

    /**
     * Builds a pair of a decoded key and a measure-type name from the push extras or the login
     * state, writes it back onto the intent with the first-launch flag, and logs a queued event.
     */
    fun prepareIntentExtras(isFirstLaunch: Boolean) {
        val pushType = intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
            GsonProvider.gson().fromJson(it, PushType::class.java)
        }
        val pushData = intent?.getStringExtra(StringDecoder.decode("", ""))

        val pair: Pair<String, String?> =
            if (pushData != null) {
                (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))
                if (pushData == StringDecoder.decode("", "")) {
                    val tempPage = intent?.getStringExtra(StringDecoder.decode("", ""))
                    // An empty page or the NONE type falls back to PRESSURE, with no event logged
                    // and no notification cancelled.
                    if (!TextUtils.isEmpty(tempPage) && MeasureType.NONE.name != tempPage) {
                        val page = tempPage!!
                        AnalyticsManager.logDirectEvent(
                            StringDecoder.decode("", ""),
                            Pair(
                                StringDecoder.decode("", ""),
                                if (isFirstLaunch) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                            ),
                            Pair(StringDecoder.decode("", ""), page)
                        )
                        // With no parsed push type, notification id 0 is cancelled.
                        NotificationManagerCompat.from(this).cancel(pushType?.notifyId ?: 0)
                        Pair(StringDecoder.decode("", ""), page)
                    } else {
                        Pair(StringDecoder.decode("", ""), MeasureType.PRESSURE.name)
                    }
                } else if (pushType != null) {
                    pushType.funName
                    if (pushType.id == PushObject.SLEEP.id) {
                        pushType.content
                    }
                    val eventName = StringDecoder.decode("", "")
                    val funNamePair = Pair(StringDecoder.decode("", ""), pushType.funName)
                    // The content field is only sent when it is non-empty, and a null pair is
                    // passed otherwise.
                    val contentPair = if (!TextUtils.isEmpty(pushType.content)) {
                        Pair(StringDecoder.decode("", ""), pushType.content)
                    } else {
                        null
                    }
                    AnalyticsManager.logDirectEvent(eventName, funNamePair, contentPair)
                    NotificationManagerCompat.from(this).cancel(pushType?.notifyId ?: 0)
                    // Only the heart-rate and sugar pushes map to their own types; every other
                    // push opens on PRESSURE.
                    when {
                        pushType == PushObject.MEASURE_HEART_RATE -> {
                            Pair(StringDecoder.decode("", ""), MeasureType.HEART_RATE.name)
                        }

                        pushType == PushObject.MEASURE_SUGAR -> {
                            Pair(StringDecoder.decode("", ""), MeasureType.SUGAR.name)
                        }

                        else -> {
                            Pair(StringDecoder.decode("", ""), MeasureType.PRESSURE.name)
                        }
                    }
                } else {
                    Pair(StringDecoder.decode("", ""), MeasureType.PRESSURE.name)
                }
            } else {
                // With no push data, the measure type follows the login state, and anything other
                // than heart rate or glucose gives PRESSURE.
                when {
                    DeviceInfoProvider.getLoginState() == DeviceInfoProvider.LoginStateType.HEART_RATE -> {
                        Pair(StringDecoder.decode("", ""), MeasureType.HEART_RATE.name)
                    }

                    DeviceInfoProvider.getLoginState() == DeviceInfoProvider.LoginStateType.BLOOD_GLUCOSE -> {
                        Pair(StringDecoder.decode("", ""), MeasureType.SUGAR.name)
                    }

                    else -> Pair(StringDecoder.decode("", ""), MeasureType.PRESSURE.name)
                }
            }
        // The pair goes in as JSON, so later readers must parse it back with Gson.
        intent.putExtra(StringDecoder.decode("", ""), GsonProvider.gson().toJson(pair))
        intent.putExtra(StringDecoder.decode("", ""), isFirstLaunch)
        // The first-launch field uses the static firstLaunch, while the last field uses the
        // isFirstLaunch argument, so the two can differ.
        AnalyticsManager.logQueuedEvent(
            StringDecoder.decode("", ""),
            Pair(
                StringDecoder.decode("", ""),
                if (firstLaunch) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            ),
            Pair(StringDecoder.decode("", ""), pair.second.toString()),
            Pair(StringDecoder.decode("", ""), pair.first),
            Pair(
                StringDecoder.decode("", ""),
                if (isFirstLaunch) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            )
        )
    }

    final override fun onBackPressed() {
        // Back is ignored while the splash is shown
    }

    /**
     * The service starts before the extras are prepared, and checkingUpdate is reset so the first
     * navigateToMain loads ads and config unless startFlow has already done so.
     */
    final override fun onInitData(savedInstanceState: Bundle?) {
        LiveServiceNormal.start()

        prepareIntentExtras(SettingsStore.lastOpenTime == 0L)

        checkingUpdate = false

        binding

        onPostLaunch()
    }

    /**
     * super is not called, so nothing is written to outState.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
    }

    fun getAnalyticsKey(): String = StringDecoder.decode("", "")
}
