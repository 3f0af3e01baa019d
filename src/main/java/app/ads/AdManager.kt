/*
 * Loads and shows ads in every format (app-open, interstitial, native or mix, banner and reward)
 * for the whole process from one singleton. Most show paths first reject premium users, then check
 * the placement against a list. That list is a remote blocklist from WeatherConfig when it is
 * non-null, and a local whitelist otherwise. Work is handed to the format caches through the
 * AdController in loader. While the ad SDK is not initialized, calls go through loader.init with a
 * request object that carries the pending work. Interstitials pass through loadInterstitial's
 * frequency rules, which share showCounts, pendingKeys and adBusy, and background preloads are
 * rate-limited by lastOpenTime, which is persisted in MMKV.
 */
package app.ads

import messages.StringDecoder
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Ref

import app.ui.binding.LoadingDialogManager

import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV

import ads.core.AdSdkManager
import ads.core.AppOpenCache
import ads.core.BannerAds
import ads.core.InterstitialLoader
import ads.core.MixLoader
import ads.core.RewardCache

import app.core.WeatherConfig
import app.util.ConfigListener
import app.settings.SettingsStore
import app.api.DeviceInfoProvider
import app.lifecycle.ActivityTracker
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag

import ads.listener.AdListener
import ads.listener.AdListenerAdapter
import ads.listener.AdInteractionListener2
import ads.listener.AdRewardListener

import ads.AdController
import ads.ReadyCheckTask
import ads.RewardShowTask
import ads.ExtAdRewardListener
import ads.RewardProgressTask
import ads.DelegatingAdListener
import ads.MixAdListener
import ads.ActivityConsentRequest
import ads.PermissionRequest

import app.time.Clock

import prefs.PrefsHelper
import util.DateFormatter
import remote.AnalyticsState
import remote.AnalyticsListener

import app.system.PackageUtils
import app.callback.InitCallback

import defaults.AdUnitDefaults

import reflect.TypeHolder

import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * All state below is process-wide and uses plain fields; the only lock is the synchronized block
 * in showNativeAd.
 */
object AdManager {
    /**
     * Set when an interstitial show starts, so loadInterstitial starts no second show. It is
     * cleared by the show's listener callbacks or by mainHandler after 1000 ms, whichever comes
     * first.
     */
    var adBusy = false
    /**
     * Time of the last background preload, as given by Clock.now. A value of 0 means it has not
     * yet been read from MMKV, so checkAndPreload reads it lazily.
     */
    var lastOpenTime = 0L
    /**
     * Set by init to System.currentTimeMillis and written to the debug log there.
     */
    var lastRequestTime = 0L
    /** When the daily background report was last made. */
    var lastReportTime = 0L
    /**
     * Set by init, together with the two show types below.
     */
    var platform: Platform? = null
    var interShowType: ShowType? = null
    var rewardShowType: ShowType? = null

    /**
     * Performs SDK init, logging and readiness checks, and holds the reward scheduling state
     * (executor, scheduledTask, pendingTask) that showRewardAd reuses.
     */
    var loader = AdController()
    /**
     * Per-placement counter read by loadInterstitial's frequency rules. It grows by one when a
     * skipped turn is recorded and again when revenue arrives after a show. stopAllLoads resets
     * it.
     */
    val showCounts = HashMap<String, Int>()
    /**
     * Placements whose requested show could not happen, stored as key to itself and used as a set.
     * A pending entry on any key in a placement's match list lets loadInterstitial show even when
     * shouldShow is false.
     */
    val pendingKeys = HashMap<String, String>()
    /**
     * Placements that have produced revenue. clearCompletedKey removes single entries, and
     * stopAllLoads leaves this map untouched.
     */
    val completedKeys = HashMap<String, String>()
    /**
     * Fallback whitelist for showInterWithListener, used only when the remote list it would
     * otherwise check is null.
     */
    val interPlacements = arrayListOf(
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", "")
    )
    /**
     * Fallback whitelist for isAllowed, used when WeatherConfig.timeNames is null.
     */
    val allowedPlacements = arrayListOf(
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", ""),
        messages.StringDecoder.decode("", "")
    )
    /**
     * Fallback whitelist for showBanner, used when its remote list is null.
     */
    val bannerNativeIds = arrayListOf(messages.StringDecoder.decode("", ""))
    /**
     * Main-thread handler that posts the delayed reset of adBusy.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var lastShownTime: Long
    /**
     * Chooses which ids the getters below return. It is read from prefs, and 1 is used when
     * nothing is stored.
     */
    var adMode: Int
    var placement: String
    var timestamps: HashMap<String, Long>

    /**
     * Runs once, on first access to AdManager, and reads persisted values through PrefsHelper. For
     * timestamps, the trailing lambda builds an empty HashMap as the fallback value.
     */
    init {
        lastShownTime = PrefsHelper.getLong(messages.StringDecoder.decode("", ""), false)
        adMode = PrefsHelper.getInt(messages.StringDecoder.decode("", ""), 1, false)
        placement = ""
        timestamps = PrefsHelper.getList(
            messages.StringDecoder.decode("", ""),
            object : TypeHolder<HashMap<String, Long>>() {},
            false
        ) { HashMap<String, Long>() }
    }

    /**
     * Records the platform, placement and show types. An empty placementVal returns at once, so
     * every earlier value, lastRequestTime included, stays unchanged.
     */
    fun init(
        platformVal: Platform,
        placementVal: String,
        interplatformVal: ShowType,
        rewardplatformVal: ShowType
    ) {
        if (TextUtils.isEmpty(placementVal)) return

        platform = platformVal
        placement = placementVal
        interShowType = interplatformVal
        rewardShowType = rewardplatformVal

        lastRequestTime = System.currentTimeMillis()

        (messages.StringDecoder.decode("", "") + lastRequestTime).logDebugWithTag(loader.logTag)
    }

    /**
     * Background preload gate. It does nothing for premium users, within an hour of the last
     * preload, while the app is in the foreground, or when the hour is outside 6..23. Otherwise it
     * preloads at once if the SDK is initialized, or inits loader first and preloads when
     * setEnabled(true) arrives. Example: after a preload at 10:00, a call at 10:30 returns early,
     * while a background call at 11:05 preloads.
     */
    fun checkAndPreload() {
        (messages.StringDecoder.decode("", "")
                    + AnalyticsState.getCount(messages.StringDecoder.decode("", ""))).logDebugWithTag(loader.logTag)

        if (DeviceInfoProvider.isPremium()) return

        var storedTime = 0L
        // If the MMKV read throws, storedTime stays 0, so lastOpenTime stays 0 and the next call
        // tries the read again.
        if (lastOpenTime == 0L) {
            val key = messages.StringDecoder.decode("", "")
            try {
                val mmkv = MMKV.defaultMMKV()
                storedTime = mmkv.decodeLong(key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            lastOpenTime = storedTime
        }

        // 3,600,000 units of Clock.now, one hour if those units are milliseconds. PreloadTask
        // resets lastOpenTime at its end, so each preload restarts this window.
        if (Clock.now() - lastOpenTime < 3600000L) {
            loader.logTag
            messages.StringDecoder.decode("", "")
            return
        }

        if (ActivityTracker.isForeground(false)) {
            loader.logTag
            messages.StringDecoder.decode("", "")
            return
        }

        // Both bounds are inclusive. For example, 23:59 is hour 23 and preloads, while 05:59 is
        // hour 5 and skips.
        val hour = DateFormatter.getHourOfDay(Date(Clock.now()))
        if (hour >= 6 && hour <= 23) {
            if (AdSdkManager.isInitialized(Ktx.app)) {
                PreloadTask.invoke()
            } else {
                // setCallback fetches package info and wraps the given action in InitCallback.
                // setEnabled(false) leaves the caches unloaded.
                loader.init(Ktx.app, object : ConfigListener {
                    override fun setCallback(action: (Pair<String, String>) -> Unit) {
                        PackageUtils.fetchInfo(
                            Ktx.app,
                            InitCallback(action)
                        )
                    }

                    override fun setEnabled(enabled: Boolean) {
                        if (enabled) PreloadTask.invoke()
                    }
                })
            }
            return
        }

        loader.logTag
        messages.StringDecoder.decode("", "")
    }

    // Preloads every ad format enabled in the remote config and stores the preload time.
    object PreloadTask : () -> Unit {
        /**
         * Each format loads only when its own remote-config flag is on, so any subset of formats
         * can be preloaded.
         */
        override fun invoke() {
            // App-open loading uses splashId, which depends on adMode.
            if (AnalyticsState.getRemoteConfig().open) {
                loader.logTag
                messages.StringDecoder.decode("", "")
                splashId
                val openId = splashId
                AppOpenCache.isReady(openId)
                AppOpenCache.load(Ktx.app, arrayOf(splashId))
            }

            if (AnalyticsState.getRemoteConfig().inters) {
                loader.logTag
                messages.StringDecoder.decode("", "")
                interId
                isAdReady(interId)
                InterstitialLoader.load(Ktx.app, arrayOf(interId))
            }

            // Native ids are chosen in order: the first configured id if it is non-empty, else the
            // second if non-empty, else the AdUnitDefaults.nativeIds list.
            if (AnalyticsState.getRemoteConfig().native) {
                if (!TextUtils.isEmpty(messages.StringDecoder.decode("", ""))) {
                    loader.logTag
                    messages.StringDecoder.decode("", "")
                    isReady()
                    MixLoader.loadAds(Ktx.app, arrayOf(messages.StringDecoder.decode("", "")))
                } else if (!TextUtils.isEmpty(messages.StringDecoder.decode("", ""))) {
                    loader.logTag
                    messages.StringDecoder.decode("", "")
                    isReady()
                    MixLoader.loadAds(Ktx.app, arrayOf(messages.StringDecoder.decode("", "")))
                } else {
                    loader.logTag
                    messages.StringDecoder.decode("", "")
                    val nativeIds = AdUnitDefaults.nativeIds
                    nativeIds.toString()
                    isReady()
                    MixLoader.loadAds(Ktx.app, nativeIds)
                }
            }

            // Banner ids work the same way, with one configured id and AdUnitDefaults.bannerIds as
            // the fallback.
            if (AnalyticsState.getRemoteConfig().banner) {
                if (!TextUtils.isEmpty(messages.StringDecoder.decode("", ""))) {
                    loader.logTag
                    messages.StringDecoder.decode("", "")
                    BannerAds.loadBanner(Ktx.app, arrayOf(messages.StringDecoder.decode("", "")))
                } else {
                    loader.logTag
                    messages.StringDecoder.decode("", "")
                    val bannerIds = AdUnitDefaults.bannerIds
                    bannerIds.toString()
                    BannerAds.loadBanner(Ktx.app, bannerIds)
                }
            }

            // The time is stamped even when every flag is off, so the one-hour gate applies
            // regardless of the config. It is persisted so the gate survives restarts, and a
            // failed write leaves only the in-memory value updated.
            lastOpenTime = Clock.now()
            val key = messages.StringDecoder.decode("", "")
            val time = lastOpenTime
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defers loader.init until AnalyticsState reports onReady. A null callback falls back to
     * AdConsentHelper. Each call registers one more listener, so calling this twice registers two
     * listeners.
     */
    fun initSdk(app: Application, callback: ConfigListener?) {
        val listener = object : AnalyticsListener {
            override fun onReady() {
                if (callback == null) {
                    loader.init(app, AdConsentHelper(app))
                } else {
                    loader.init(app, callback)
                }
            }
        }

        AnalyticsState.addListener(listener)
    }

    /**
     * Preloads interstitials with the remote inters ids. A non-empty placement missing from that
     * list replaces the list entirely: inters [a, b] with placement c loads only [c], while
     * placement a loads [a, b].
     */
    fun preloadInterstitial(activity: AppCompatActivity, placementVal: String) {
        if (DeviceInfoProvider.isPremium()) return

        val w = loader
        // Held in a Ref so the PermissionRequest sees the final array after the replacement below.
        val ids = Ref.ObjectRef<Array<String>>()
        ids.element = AnalyticsState.getAdConfig().inters

        if (!TextUtils.isEmpty(placementVal) && ids.element.indexOf(placementVal) == -1) {
            ids.element = arrayOf(placementVal)
        }

        // With the SDK not yet initialized, init is given the ids and the activity, so loading
        // continues after setup instead of happening here.
        if (!AdSdkManager.isInitialized(Ktx.app)) {
            val app = activity.application
            w.init(app, PermissionRequest(ids, activity))
        } else {
            InterstitialLoader.load(Ktx.app, ids.element)
        }
    }

    fun preloadAppOpen(ids: Array<String>) {
        if (DeviceInfoProvider.isPremium()) return

        AppOpenCache.load(Ktx.app, ids)
    }

    /**
     * Shows the ad for shouldShowType at once, or first inits the SDK with an
     * ActivityConsentRequest that carries the activity and type. showBanner, showNativeAd and
     * loadInterstitial call this before their own show, so any of them can trigger SDK init.
     */
    fun showFullAd(activity: Activity, shouldShowType: ShowType?) {
        if (DeviceInfoProvider.isPremium()) return

        val w = loader
        (messages.StringDecoder.decode("", "")).logDebugWithTag(w.logTag)

        if (!AdSdkManager.isInitialized(activity.application)) {
            val app = activity.application
            w.init(app, ActivityConsentRequest(activity, shouldShowType, w))
        } else {
            AdSdkManager.showAd(activity, shouldShowType)
        }
    }

    /**
     * adMode 2 and 3 each pick their own id, and every other value, 1 included, takes the else
     * branch.
     */
    val modeId: String
        get() {
            return when (adMode) {
                2 -> messages.StringDecoder.decode("", "")
                3 -> messages.StringDecoder.decode("", "")
                else -> messages.StringDecoder.decode("", "")
            }
        }

    /**
     * Mode 1 has its own id, modes 2 and 3 share one result, and any other mode takes the else
     * branch. bannerId, interId and nativeId below follow the same mapping.
     */
    val splashId: String
        get() {
            return when (adMode) {
                1 -> messages.StringDecoder.decode("", "")
                2, 3 -> ""
                else -> messages.StringDecoder.decode("", "")
            }
        }

    val bannerId: String
        get() {
            return when (adMode) {
                1 -> messages.StringDecoder.decode("", "")
                2, 3 -> ""
                else -> messages.StringDecoder.decode("", "")
            }
        }

    val interId: String
        get() {
            return when (adMode) {
                1 -> messages.StringDecoder.decode("", "")
                2, 3 -> ""
                else -> messages.StringDecoder.decode("", "")
            }
        }

    val nativeId: String
        get() {
            return when (adMode) {
                1 -> messages.StringDecoder.decode("", "")
                2, 3 -> ""
                else -> messages.StringDecoder.decode("", "")
            }
        }

    /**
     * Stops auto-reload in every format cache, then clears pendingKeys and showCounts so the
     * frequency rules restart from zero.
     */
    fun stopAllLoads() {
        for (nativeAd in MixLoader.nativeAds.values) {
            nativeAd.stopAutoLoad()
        }
        for (appOpen in AppOpenCache.openAds.values) {
            appOpen?.stopAutoLoad()
        }
        BannerAds.banner?.stopAutoLoad()
        for (interVal in InterstitialLoader.interstitials.values) {
            interVal?.stopAutoLoad()
        }
        RewardCache.reward?.stopAutoLoad()
        BannerAds.banner?.stopAutoLoad()
        pendingKeys.clear()
        showCounts.clear()
    }

    /**
     * Premium users never see a banner. With push disabled, WeatherConfig.iconNames acts as a
     * blocklist, so a placement shows unless it is listed. With push enabled, the list is a new
     * empty ArrayList, which is non-null, so every placement passes. The bannerNativeIds whitelist
     * is used only when iconNames is null.
     */
    fun showBanner(view: ViewGroup, placementVal: String, listener: AdInteractionListener2?) {
        var shouldShow = false
        if (!DeviceInfoProvider.isPremium()) {
            val allowedList = if (!SettingsStore.pushEnabled) {
                WeatherConfig.iconNames
            } else {
                ArrayList<String>()
            }

            shouldShow = if (allowedList != null) {
                allowedList.indexOf(placementVal) == -1
            } else {
                bannerNativeIds.indexOf(placementVal) != -1
            }
        }

        if (!shouldShow) {
            return
        }

        val w = loader
        val banner = BannerAds.banner
        val isReady = banner?.isReady() != null
        w.logShowState(isReady, placementVal, ShowType.Banner)
        w.logNetworkEvent(messages.StringDecoder.decode("", ""), placementVal)

        // Passes ShowType.Banner to showFullAd for the top activity, which may start SDK init
        // before the banner below is shown.
        val act = ActivityTracker.getTopActivity()
        if (act != null) {
            showFullAd(act, ShowType.Banner)
        }
        // The caller's listener is wrapped together with loader and the placement.
        BannerAds.showBanner(view, placementVal, DelegatingAdListener(listener, w, placementVal))
    }

    /**
     * Native show that uses ShowType.Mix as the cache key.
     */
    fun showMixAd(parent: ViewGroup, bgType: NativeViewType, placementVal: String, listener: AdInteractionListener2) {
        showNativeAd(parent, bgType, placementVal, ShowType.Mix, listener)
    }

    /**
     * If no reward ad is cached, this shows a loading dialog, then starts a load of the configured
     * reward ids. It then builds a chain of tasks that share state through Ref boxes.
     * RewardProgressTask advances toward RewardShowTask, which shows the ad through
     * ExtAdRewardListener, and ReadyCheckTask is the other next step. With the dialog up, the
     * progress task repeats on loader's executor. Otherwise it runs once on the calling thread.
     */
    fun showRewardAd(
        activity: AppCompatActivity,
        adId: String,
        rewardListener: AdRewardListener
    ) {
        val w = loader
        TextUtils.isEmpty(adId)

        val deadlineRef = Ref.LongRef()
        // Start time shared with ReadyCheckTask and ExtAdRewardListener, which read it through the
        // same Ref.
        deadlineRef.element = Clock.now()
        val fetchedRef = Ref.BooleanRef()
        val userRewardedRef = Ref.BooleanRef()
        val adClosedRef = Ref.BooleanRef()

        val exec = w.scheduledTask
        // Cancels any earlier reward progress loop on this loader before a new one is set up.
        exec?.cancel(true)

        val showLoading: Boolean
        // Decided before the load starts, and it later chooses between a repeating schedule and a
        // single direct run.
        if (RewardCache.isReady()) {
            showLoading = false
        } else {
            val loadingText = activity.getString(R.string.blood_pressure_LoadingAD)
            with(LoadingDialogManager) { activity.showLoading(loadingText) }
            showLoading = true
        }

        val adCfg = AnalyticsState.getAdConfig()
        RewardCache.load(Ktx.app, adCfg.reward)

        val ready = RewardCache.isReady()
        w.logShowState(ready, adId, ShowType.Reward)
        w.logNetworkEvent(messages.StringDecoder.decode("", ""), adId)

        val nextTaskRef = Ref.ObjectRef<Runnable>()
        nextTaskRef.element = ReadyCheckTask(w, rewardListener, deadlineRef)

        val showTask = ExtAdRewardListener(w, fetchedRef, rewardListener, deadlineRef, nextTaskRef, userRewardedRef, adClosedRef, adId, activity)

        val nextTaskRef2 = Ref.ObjectRef<Runnable>()
        nextTaskRef2.element = RewardShowTask(activity, adId, showTask)

        val now2 = Ref.LongRef()
        now2.element = System.currentTimeMillis()
        val flagRef = Ref.BooleanRef()
        flagRef.element = true

        val intervalRef = Ref.LongRef()
        // 20 * 6000 / 6000 is 20, so the schedule below repeats every 20 ms.
        intervalRef.element = 20 * 6000L / 6000L
        val progRef = Ref.LongRef()
        val countRef = Ref.BooleanRef()
        val lastElapsed = Ref.LongRef()
        lastElapsed.element = System.currentTimeMillis()
        val elapsedRef = Ref.LongRef()
        val progVal = Ref.LongRef()
        progVal.element = 6000L

        val task = RewardProgressTask(flagRef, w, now2, progRef, showLoading, lastElapsed, countRef, elapsedRef, intervalRef, adId, activity, nextTaskRef, progVal, nextTaskRef2)
        // The scheduled lambda reads loader.pendingTask on each tick instead of capturing task, so
        // a later reassignment of pendingTask changes what the running schedule executes.
        w.pendingTask = task

        if (showLoading) {
            val shutted = w.executor.isShutdown
            // A shut-down executor rejects new work, so a fresh single-thread executor is created
            // before scheduling.
            if (shutted) {
                w.executor = Executors.newSingleThreadScheduledExecutor()
            }
            w.scheduledTask = w.executor.scheduleAtFixedRate({ w.pendingTask?.run() }, 0L, intervalRef.element, TimeUnit.MILLISECONDS)
        } else {
            task.run()
        }
    }

    /**
     * Interstitial request with frequency control. The placement maps to a match list of related
     * keys, and a pending entry on any of them counts. A show starts only when a request is
     * pending or shouldShow is set, loader is ready, adBusy is false and a remote count equals 1.
     * Revenue counts the show and clears the related pending keys. An error, or a requested show
     * that could not start, records the placement as pending.
     */
    fun loadInterstitial(
        activity: AppCompatActivity,
        placementVal: String,
        shouldShow: Boolean,
        listener: AdListener?
    ) {
        val w = loader
        // Held in a Ref because the listener callbacks below read the key after it may have been
        // renamed.
        val adKey = Ref.ObjectRef<String>()
        adKey.element = placementVal

        // Placements not listed map to an empty list, so they never inherit a pending request.
        val match: ArrayList<String> = when (placementVal) {
            messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""), messages.StringDecoder.decode("", ""))
            messages.StringDecoder.decode("", "") ->
                arrayListOf(messages.StringDecoder.decode("", ""))
            else -> ArrayList()
        }

        // One placement is counted and marked pending under another key, so both share one counter
        // and one pending entry.
        if (messages.StringDecoder.decode("", "") == adKey.element) {
            adKey.element = messages.StringDecoder.decode("", "")
        }

        val currentKey = adKey.element
        // For these two keys, one particular pending entry is dropped before the pending check
        // below.
        if (currentKey == messages.StringDecoder.decode("", "") || currentKey == messages.StringDecoder.decode("", "")) {
            pendingKeys.remove(messages.StringDecoder.decode("", ""))
        }

        var hasPending = false
        for (item in match) {
            if (pendingKeys[item] != null) hasPending = true
        }

        // Runs before the readiness check, so a call that shows nothing can still start SDK init
        // or call AdSdkManager.showAd.
        showFullAd(activity, ShowType.Inter)

        if ((hasPending || shouldShow) && w.isAdReady() && !adBusy) {
            if (AnalyticsState.getCount(messages.StringDecoder.decode("", "")) == 1) {
                (messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
                val key = adKey.element
                val counter = showCounts[key] ?: 0

                // Frequency rules: either show now, or only advance this placement's counter.
                val show = run decide@{
                    // Three passes of checks run in order, each split on
                    // SettingsStore.pushEnabled. A failed check adds one to the counter and skips
                    // this turn. The odd-counter rule lets only even counters through: counter 0
                    // passes, 1 is skipped and becomes 2, and 2 passes.
                    if (!SettingsStore.pushEnabled) {
                        (messages.StringDecoder.decode("", "") + key
                                    + messages.StringDecoder.decode("", "") + counter).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        if (key == messages.StringDecoder.decode("", "") && counter % 2 != 0) {
                            showCounts[key] = counter + 1
                            return@decide false
                        }
                    } else {
                        // With push enabled, this key, when no related request is pending, shows
                        // only while another key's counter is still 0 or less. This branch returns
                        // without touching any counter.
                        if (messages.StringDecoder.decode("", "") == key && !hasPending) {
                            return@decide (showCounts[messages.StringDecoder.decode("", "")] ?: 0) <= 0
                        }
                        (messages.StringDecoder.decode("", "") + key
                                    + messages.StringDecoder.decode("", "") + counter).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        if (key == messages.StringDecoder.decode("", "") && counter % 2 != 0) {
                            showCounts[key] = counter + 1
                            return@decide false
                        }
                    }

                    if (!SettingsStore.pushEnabled) {
                        (messages.StringDecoder.decode("", "") + key
                                    + messages.StringDecoder.decode("", "") + counter).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        // Allows one show every n+1 turns, where n is the remote count. With n =
                        // 2, counters 1 and 2 are skipped and become 2 and 3, so shows happen at
                        // counters 0, 3 and 6.
                        if (key == messages.StringDecoder.decode("", "")
                            && counter % (AnalyticsState.getCount(messages.StringDecoder.decode("", "")) + 1) != 0
                        ) {
                            showCounts[key] = counter + 1
                            return@decide false
                        }
                    } else {
                        if (messages.StringDecoder.decode("", "") == key && !hasPending) {
                            return@decide (showCounts[messages.StringDecoder.decode("", "")] ?: 0) <= 0
                        }
                        if (key == messages.StringDecoder.decode("", "")
                            && counter % (AnalyticsState.getCount(messages.StringDecoder.decode("", "")) + 1) != 0
                        ) {
                            (messages.StringDecoder.decode("", "") + counter).logDebugWithTag(messages.StringDecoder.decode("", ""))
                            showCounts[key] = counter + 1
                            return@decide false
                        }
                    }

                    if (SettingsStore.pushEnabled) {
                        if (messages.StringDecoder.decode("", "") == key && !hasPending) {
                            return@decide (showCounts[messages.StringDecoder.decode("", "")] ?: 0) <= 0
                        }
                        if (key == messages.StringDecoder.decode("", "") && counter % 2 != 0) {
                            (messages.StringDecoder.decode("", "") + counter).logDebugWithTag(messages.StringDecoder.decode("", ""))
                            showCounts[key] = counter + 1
                            return@decide false
                        }
                    } else {
                        (messages.StringDecoder.decode("", "") + key
                                    + messages.StringDecoder.decode("", "") + counter).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        if (key == messages.StringDecoder.decode("", "") && counter % 2 != 0) {
                            showCounts[key] = counter + 1
                            return@decide false
                        }
                    }

                    // For each of these seven keys, a counter of 1 or more makes the whole block
                    // fail, so decide returns false without a bump. Because revenue raises the
                    // counter, such a placement shows at most once until stopAllLoads clears
                    // showCounts.
                    if ((key != messages.StringDecoder.decode("", "") || counter < 1)
                        && (key != messages.StringDecoder.decode("", "") || counter < 1)
                        && (key != messages.StringDecoder.decode("", "") || counter < 1)
                        && (key != messages.StringDecoder.decode("", "") || counter < 1)
                        && (key != messages.StringDecoder.decode("", "") || counter < 1)
                        && (key != messages.StringDecoder.decode("", "") || counter < 1)
                        && (key != messages.StringDecoder.decode("", "") || counter < 1)
                    ) {
                        if (key == messages.StringDecoder.decode("", "") && counter % 2 != 0) {
                            showCounts[key] = counter + 1
                        } else if (key == messages.StringDecoder.decode("", "") && counter % 2 != 0) {
                            showCounts[key] = counter + 1
                        } else {
                            // Shows unless this key has an odd counter, in which case the counter
                            // is bumped and the turn is skipped.
                            if (key != messages.StringDecoder.decode("", "") || counter % 2 == 0) {
                                (messages.StringDecoder.decode("", "") + counter
                                            + messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
                                return@decide true
                            }
                            showCounts[key] = counter + 1
                        }
                    }
                    false
                }

                if (!show) {
                    (messages.StringDecoder.decode("", "") + adKey.element).logDebugWithTag(messages.StringDecoder.decode("", ""))
                    // onProgress(0, 0.0) tells the caller that no ad will show; showInterstitial
                    // treats it as completion.
                    listener?.onProgress(0L, 0.0)
                    return
                }

                adBusy = true
                // Fallback reset, so adBusy cannot stay set if no callback clears it.
                mainHandler.postDelayed({ adBusy = false }, 1000L)
                showInterWithListener(activity, placementVal, object : AdListenerAdapter() {
                    override fun onRevenue(platform: Platform, type: ShowType?, value: Double) {
                        super.onRevenue(platform, type, value)
                        val shownKey = adKey.element
                        // A show is counted only when revenue arrives, so shows that failed or
                        // paid nothing leave the frequency counter unchanged.
                        showCounts[shownKey] = (showCounts[shownKey] ?: 0) + 1
                        val doneKey = adKey.element
                        completedKeys[doneKey] = doneKey
                        adBusy = false
                        // Revenue satisfies every related request, so all keys in match lose their
                        // pending entry.
                        for (item in match) {
                            pendingKeys.remove(item)
                        }
                        (messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        listener?.onRevenue(platform, type, value)
                        val timeKey = "" + placementVal + ""
                        val now = System.currentTimeMillis()
                        try {
                            // Stores the show time under a key built from placementVal, in
                            // PrefsHelper.mmkv if set, else in the default MMKV.
                            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                            mmkv.encode(timeKey, now)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(platform: Platform, type: ShowType, code: Int, message: String) {
                        super.onError(platform, type, code, message)
                        adBusy = false
                        // Only requested shows are queued again, so a later call for a related
                        // placement can pick them up.
                        if (shouldShow) {
                            markPending(adKey.element)
                        }
                        (messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        listener?.onError(platform, type, code, message)
                        listener?.onProgress(0L, 0.0)
                    }

                    override fun onProgress(time: Long, value: Double) {
                        (messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
                        adBusy = false
                        listener?.onProgress(time, value)
                    }
                })
                return
            }
        }

        if (!hasPending && !shouldShow) {
            (messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
        } else {
            (messages.StringDecoder.decode("", "")).logDebugWithTag(messages.StringDecoder.decode("", ""))
        }
        if (shouldShow) {
            w.logNetworkEvent(messages.StringDecoder.decode("", ""), placementVal)
            markPending(adKey.element)
        }
        listener?.onProgress(0L, 0.0)
    }

    fun showInterWithListener(
        activity: AppCompatActivity,
        placementVal: String,
        listener: AdListener
    ) {
        val w = loader
        var shouldShow = false
        // Premium users are never shown an interstitial. The three listed placements pass only
        // when the remote count equals 1 and today is not the install day; other placements pass
        // this step. Example: on the install day the listed placements never show.
        if (!DeviceInfoProvider.isPremium()
            && (!arrayListOf(
                messages.StringDecoder.decode("", ""),
                messages.StringDecoder.decode("", ""),
                messages.StringDecoder.decode("", "")
            ).contains(placementVal)
                    || (AnalyticsState.getCount(messages.StringDecoder.decode("", "")) == 1
                    && !DateFormatter.isSameDay(SettingsStore.installTime, Clock.now())))
        ) {
            // With push disabled, weatherKeywords is the blocklist; with push enabled, defaultCity
            // is used the same way. The interPlacements whitelist applies only when the chosen
            // list is null.
            val activeList = if (!SettingsStore.pushEnabled) {
                WeatherConfig.weatherKeywords
            } else {
                WeatherConfig.defaultCity
            }

            shouldShow = if (activeList != null) {
                activeList.indexOf(placementVal) == -1
            } else {
                interPlacements.indexOf(placementVal) != -1
            }
        }

        if (!shouldShow) {
            listener.onProgress(0L, 0.0)
        } else {
            w.showInterstitial(activity, null, placementVal, listener, ShowType.Inter)
        }
    }

    /** Shows the interstitial of [tag] if one may show, then runs [callback] once: at once when none shows, else when it ends or fails. */
    fun showInterstitial(activity: AppCompatActivity, tag: String, callback: () -> Unit) {
        showInterWithListener(activity, tag, object : AdListener {
            // Guards the callback so it runs once, even when onError and onProgress both fire or
            // onProgress fires repeatedly. Revenue alone does not trigger it.
            private var done = false
            private fun proceed() {
                if (!done) {
                    done = true
                    callback()
                }
            }
            override fun onShow(showType: ShowType?) {}
            override fun onClick(platform: Platform, showType: ShowType?) {}
            override fun onLoaded() {}
            override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {}
            override fun onError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String) = proceed()
            override fun onProgress(timeMs: Long, progress: Double) = proceed()
        })
    }

    fun showNativeAd(parent: ViewGroup, layoutType: NativeViewType, entryType: String, adCacheKey: ShowType, listener: AdInteractionListener2) {
        // A placement that is not allowed, including every placement for premium users, gets
        // onDestroy and no ad.
        if (!isAllowed(entryType)) {
            listener.onDestroy()
            return
        }
        if (!isReady()) {
            listener.onDestroy()
        }

        val w = loader
        // Holding loader's lock serializes native shows and their logging.
        synchronized(w) {
            if (adCacheKey == ShowType.Mix) {
                w.logNetworkEvent(messages.StringDecoder.decode("", ""), entryType)
            }

            val a = ActivityTracker.getTopActivity()
            if (a != null) {
                showFullAd(a, ShowType.Mix)
            }

            w.logShowState(w.isReadyAd(), entryType, ShowType.Mix)

            // MixLoader is notified of the placement before the native view is requested.
            MixLoader.notifyShouldShow(entryType)

            val mixListener = MixAdListener(listener, adCacheKey, w, entryType)
            MixLoader.showNativeAd(parent, layoutType, entryType, mixListener)

            // The analytics event name is built from the placement, and the event carries an empty
            // Bundle.
            val name = messages.StringDecoder.decode("", "") + entryType
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(name, Bundle())
            (messages.StringDecoder.decode("", "") + name).logErrorWithTag(messages.StringDecoder.decode("", ""))
        }
    }

    fun isReady(): Boolean {
        return loader.isReadyAd()
    }

    /**
     * Never true for premium users. When WeatherConfig.timeNames is non-null it acts as a
     * blocklist; otherwise only placements in allowedPlacements pass.
     */
    fun isAllowed(placementVal: String): Boolean {
        if (DeviceInfoProvider.isPremium()) {
            return false
        }
        val nativeNames = WeatherConfig.timeNames
        if (nativeNames != null) {
            return nativeNames.indexOf(placementVal) == -1
        }
        return allowedPlacements.indexOf(placementVal) != -1
    }

    /**
     * Resolves the placement to its cache key. The result is false when no interstitial is cached
     * under that key, and true only when the cached one reports a complete load.
     */
    fun isInterstitialLoaded(placementVal: String): Boolean {
        val resolved = InterstitialLoader.resolvePlacementId(placementVal)
        val interAd = InterstitialLoader.interstitials[resolved]

        return interAd != null && interAd.isLoadComplete()
    }

    fun isAdReady(placementVal: String): Boolean {
        return InterstitialLoader.isReadyFor(placementVal)
    }

    /**
     * Removes only the completion mark; the counter in showCounts is kept.
     */
    fun clearCompletedKey(adKey: String) {
        completedKeys.remove(adKey)
    }

    /**
     * Same key-to-itself form that loadInterstitial's pending check reads.
     */
    fun markPending(adKey: String) {
        pendingKeys[adKey] = adKey
    }
}
