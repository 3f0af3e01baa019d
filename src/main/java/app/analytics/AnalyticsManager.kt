/*
 * Starts the event SDKs and sends each app event to a server queue, Firebase Analytics and
 * AppsFlyer. `initialize` fills the shared `AppConfig` and `SdkEnv`, starts the `TaskExecutor`
 * once, and installs the attribution callback and init hook. The stored enable flag it reads
 * decides whether Facebook and Firebase start now or later in `initDeferred`.
 * `AppConfig.deferredEntryEnabled` is shared across the object: while it is set, the reset event
 * and the user channel update are skipped. The `log*` methods read the shared `AppConfig.context`
 * and `TaskExecutor` that `initialize` prepares, so they depend on it having run.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.appsflyer.AppsFlyerLib
import com.frame.mvvm.base.Ktx
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.android.installreferrer.api.InstallReferrerClient
import app.core.ReferrerListener
import app.core.ReferrerStore

import ag.EventPayload
import ag.InitHook
import ag.LifecycleCallback

import app.ui.binding.debug

import cg.AppLifecycle
import utils.ProcessUtils

import prefs.PrefsHelper
import dg.KvStore


import gg.ProcessHelper

import hg.AppConfig
import hg.ChannelUpdateTask
import hg.EventTask
import hg.ServiceLocator
import hg.TaskExecutor

import messages.StringDecoder
import kg.EventFactory
import kg.SessionHelper



import remote.AnalyticsState
import reflect.TypeHolder

import app.lifecycle.PushActivityRegistry

import app.ui.logDebugWithTag
import app.ui.binding.CoroutineScopes
import deeplink.DeepLinkRouter
import deeplink.ReportCampCoroutine
import kotlinx.coroutines.launch
import app.locale.LocaleManager

import app.api.DeviceInfoProvider

import app.settings.SettingsStore

import va.SdkEnv

import json.GsonProvider

/**
 * Sets up the tracking SDKs and forwards events to them.
 */
object AnalyticsManager {
    
    /**
     * Mirrors the stored enable flag after `initialize` and becomes true in `initDeferred`;
     * `initDeferred` does nothing while this is true.
     */
    @JvmField
    var initialized = false
    /**
     * Time in milliseconds of the last `refreshSession` call that passed its gate; it is used to
     * debounce calls that come less than 2000 ms apart.
     */
    @JvmField
    var lastRefreshTime = 0L
    
    /**
     * Returns the language used for the config so `start` can pass it on. It can run more than
     * once, because `refreshSession` calls it again after a language change; each step checks a
     * flag or cache first. It throws `Error` when not in the main process.
     */
    fun initialize(application: Application): String {
        val enabled = PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)
        initialized = enabled
        (StringDecoder.decode("", "") + enabled).logDebugWithTag(StringDecoder.decode("", ""))
        
        // When the stored flag is off, events that go through `AppConfig` stay deferred until
        // `initDeferred` or `refreshSession` clears this flag.
        if (!enabled) {
            AppConfig.deferredEntryEnabled = true
        }
        AppLifecycle.register(application, LifecycleCallback(null))
        SettingsStore.sdkStarted = true
        val startedKey = StringDecoder.decode("", "")
        try {
            MMKV.defaultMMKV().encode(startedKey, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val currentLanguage = LocaleManager.currentLanguage()
        val serverUrl = StringDecoder.decode("", "")
        val appKey = StringDecoder.decode("", "")
        val config = AppConfig.instance
        val context = ProcessUtils.getContext(application)
        config.context = context
        config.versionCode = 20204
        config.appKey = appKey
        config.serverUrl = serverUrl
        config.extra = null
        config.language = currentLanguage
        config.extraInfo = ""
        config.extraData = ""
        // The main-process result is worked out once and cached. If no context is available and
        // nothing is cached yet, the value stays null and the check below throws.
        if (ProcessHelper.isMainProcess == null && context != null) {
            val processName = ProcessUtils.getProcessName(context)
            // Secondary processes carry a ':' suffix in their name
            ProcessHelper.isMainProcess = !TextUtils.isEmpty(processName) && processName.lastIndexOf(':') == -1
        }
        if (ProcessHelper.isMainProcess != true) {
            throw Error("")
        }
        // The flag is set before the attempt so a call that re-enters does not initialize twice.
        // It is rolled back on failure so a later call retries.
        if (!KvStore.mmkvInitialized) {
            KvStore.mmkvInitialized = true
            try {
                MMKV.initialize(context)
            } catch (e: Throwable) {
                KvStore.mmkvInitialized = false
            }
        }
        val versionCode = config.versionCode
        if (versionCode != 0 && !TextUtils.isEmpty("")) {
            try {
                KvStore.get().putInt("", versionCode)
            } catch (e: Throwable) {
            }
        }
        if (!TextUtils.isEmpty(config.appKey)) {
            SdkEnv.put("", config.appKey)
        }
        if (!TextUtils.isEmpty(config.serverUrl)) {
            TextUtils.isEmpty("" + config.serverUrl)
            SdkEnv.put("url", config.serverUrl)
        } else {
            Log.e("", "")
        }
        if (!TextUtils.isEmpty(config.userId)) {
            SdkEnv.put("", config.userId)
        }
        if (!TextUtils.isEmpty(config.extraInfo)) {
            SdkEnv.put("", config.extraInfo)
        }
        if (!TextUtils.isEmpty(config.extraData)) {
            SdkEnv.put("", config.extraData)
        }
        // The stored language is read before the new one is written. A mismatch such as stored
        // "en" and current "de" resets the session, and posts a reset event only when entry is not
        // deferred.
        if (!TextUtils.isEmpty(config.language)) {
            var savedLanguage = ""
            try {
                savedLanguage = KvStore.getString("")
            } catch (e: Throwable) {
            }
            SdkEnv.put("", config.language)
            // The language differs from the stored one: reset the session
            if (!TextUtils.isEmpty(savedLanguage) && savedLanguage != config.language) {
                SdkEnv.print("" + AppConfig.infoOf(context))
                SessionHelper.reset(context)
                if (!AppConfig.deferredEntryEnabled) {
                    AppConfig.instance.post(EventFactory.createResetEvent())
                }
            }
        }
        if (SdkEnv.debug) {
            Log.e("", "")
            TextUtils.isEmpty("" + appKey + "" + currentLanguage + "")
            TextUtils.isEmpty("" + serverUrl)
            TextUtils.isEmpty("")
        }
        // `config.start` runs only after every `SdkEnv` value above is written.
        config.start(context)
        val taskExecutor = TaskExecutor.instance
        // The executor's `init` is submitted only on the first call; later calls, including
        // re-initialization after a language change, only log.
        if (TaskExecutor.started) {
            Log.e("", "")
        } else {
            TaskExecutor.started = true
            taskExecutor.executor.submit { taskExecutor.init(context) }
        }
        
        val pushActivities: Collection<String> = listOf(
            "com.minolix.hp.notification.item.HeartRatePushActivity",
            "com.minolix.hp.notification.item.BloodGlucosePushActivity", "com.minolix.hp.notification.item.PressurePushActivity",
            "com.minolix.hp.notification.item.SciencePushActivity", "com.minolix.hp.notification.item.NewsPushActivity",
            "com.minolix.hp.notification.item.NewsHotPushActivity", "com.minolix.hp.notification.item.MorningNewsPushActivity",
            "com.minolix.hp.notification.item.EveningNewsPushActivity", "com.minolix.hp.notification.item.RemindTakePushActivity",
            "com.minolix.hp.notification.item.VerUpdatePushActivity", "com.minolix.hp.notification.item.DailyPaperPushActivity"
        )
        // The same list is copied into both `PushActivityRegistry` and `AppConfig`. It is cleared
        // first so repeated `initialize` calls do not duplicate entries.
        PushActivityRegistry.activityNames = pushActivities.toTypedArray()
        AppConfig.instance.pushActivityNames.clear()
        AppConfig.instance.pushActivityNames.addAll(pushActivities)
        // The hook receives the `Application`. The class and method names are decoded at the
        // moment the hook runs, not during `initialize`.
        AppConfig.instance.initHook = InitHook {
            // Calls an optional static initializer by reflection; failures are ignored
            try {
                val method = Class.forName(StringDecoder.decode("", ""))
                    .getMethod(StringDecoder.decode("", ""), Context::class.java)
                method.invoke(null, application)
            } catch (e: Exception) {
            }
        }
        // The callback joins two values from the attribution map into one string, for example "x"
        // and "y" become "xy". A missing key shows as "null". The string is kept both in
        // `SettingsStore` and in MMKV.
        ServiceLocator.attributionCallback = AttributionCallback { data: Map<String, Any?> ->
            val first = data[StringDecoder.decode("", "")]
            val second = data[StringDecoder.decode("", "")]
            val attribution = first.toString() + "" + second
            SettingsStore.attribution = attribution
            val attributionKey = StringDecoder.decode("", "")
            try {
                MMKV.defaultMMKV().encode(attributionKey, attribution)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val noDeepLink = TextUtils.isEmpty(DeepLinkRouter.deepLinkRouter)
            // The campaign report is launched on the IO scope only when a deep link route exists
            // and has not been reported yet.
            if (!noDeepLink && !DeepLinkRouter.campReported) {
                CoroutineScopes.ioScope.launch { ReportCampCoroutine.run() }
            }
            val status = data[StringDecoder.decode("", "")]
            (StringDecoder.decode("", "") + data
                + StringDecoder.decode("", "") + status).logDebugWithTag(StringDecoder.decode("", ""))
            // Referrer handling runs only for one decoded status value, and only while the handled
            // flag in prefs is false.
            if (status != null && status == StringDecoder.decode("", "")) {
                val referrerStore = ReferrerStore()
                if (!PrefsHelper.getBoolean(referrerStore.handledKey, false, true)) {
                    if (!TextUtils.isEmpty(PrefsHelper.getString(referrerStore.primaryValueKey, true))) {
                        var alreadyReported = false
                        try {
                            alreadyReported = MMKV.defaultMMKV().decodeBool(referrerStore.handledKey, false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // A stored referrer is checked again unless MMKV marks it as handled. A
                        // read failure leaves `alreadyReported` false, so the check runs.
                        if (!alreadyReported) {
                            referrerStore.checkStoredReferrer(application)
                        }
                    } else {
                        // No stored referrer yet: query the install referrer service
                        Log.e(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""))
                        // The listener gets the client so it can use the connection once the
                        // service responds.
                        val client = InstallReferrerClient.newBuilder(application).build()
                        client.startConnection(ReferrerListener(referrerStore, application, client))
                    }
                }
            }
        }
        
        // Facebook and Firebase start here only when the stored flag was on. Otherwise
        // `initDeferred` starts them later.
        if (enabled) {
            enableAppEvents()
            setupAnalytics(application)
        }
        
        return currentLanguage
    }
    
    /**
     * If there is no context and debug is on, it only logs. Otherwise the ID is replaced and, when
     * entry is not deferred, a `ChannelUpdateTask` receives both the new and the previous ID.
     */
    fun setUserId(userId: String) {
        val config = AppConfig.instance
        val context = config.context
        if (context == null && SdkEnv.debug) {
            Log.e("", "")
        } else {
            // The first call loads the stored ID as the previous value, or "" if reading fails, so
            // the first change is compared against what was persisted.
            if (config.userId == null) {
                var storedUserId = ""
                try {
                    storedUserId = KvStore.getString("")
                } catch (e: Throwable) {
                }
                config.userId = storedUserId
            }
            val previousUserId = config.userId
            config.userId = userId
            if (!TextUtils.isEmpty(userId)) {
                SdkEnv.put("", config.userId)
            }
            if (!AppConfig.deferredEntryEnabled) {
                ProcessHelper.execute(ChannelUpdateTask(config, context, userId, previousUserId))
            }
            if (SdkEnv.debug) {
                Log.e("", "")
            }
        }
    }
    
    /**
     * The check runs only when a last language is recorded and at least 2000 ms have passed. For
     * example, a last refresh at 9000 and a call at 10000 give 1000, so nothing happens and the
     * timestamp stays the same.
     */
    fun refreshSession(application: Application, language: String?) {
        if (SettingsStore.lastLanguage != "" && System.currentTimeMillis() - lastRefreshTime >= 2000L) {
            val currentLang = language ?: LocaleManager.currentLanguage()
            if (SettingsStore.lastLanguage != currentLang) {
                SettingsStore.updateLanguage(currentLang)
                (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))
                // Deferred entry is cleared before re-initializing. `initialize` sets it again if
                // the stored enable flag is off.
                AppConfig.deferredEntryEnabled = false
                initialize(application)
            }
            // The timestamp moves forward whenever the gate passes, even if the language did not
            // change.
            lastRefreshTime = System.currentTimeMillis()
        }
    }
    
    /**
     * The order matters. `initialize` supplies the language, the user ID falls back to "0" when
     * there is no user, and the refresh compares that language with `lastLanguage` before
     * `updateLanguage` records it.
     */
    fun start(application: Application) {
        val currentLanguage = initialize(application)
        setUserId((DeviceInfoProvider.userInfo().model?.user?.id ?: 0L).toString())
        refreshSession(application, currentLanguage)
        SettingsStore.updateLanguage(currentLanguage)
    }
    
    /**
     * Debug logging of Facebook app events is switched on only when one decoded string contains
     * another.
     */
    fun enableAppEvents() {
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.fullyInitialize()
        
        if (StringDecoder.decode("", "").contains(StringDecoder.decode("", ""))) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }
    
    /**
     * The minimum fetch interval is 60 seconds in one decoded case and 3600 seconds otherwise.
     * Defaults and settings are applied before `fetchConfig` runs.
     */
    fun setupAnalytics(application: Application) {
        FirebaseApp.initializeApp(application)
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        val cacheTimeSeconds: Long
        if (StringDecoder.decode("", "").contains(StringDecoder.decode("", ""))) {
            cacheTimeSeconds = 60L
        } else {
            cacheTimeSeconds = 3600L
        }
        if (cacheTimeSeconds < 0L) {
            throw IllegalArgumentException("" + cacheTimeSeconds + "")
        }
        settingsBuilder.setMinimumFetchIntervalInSeconds(cacheTimeSeconds)
        val settings = settingsBuilder.build()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        AnalyticsState.config = remoteConfig
        
        if (remoteConfig != null) {
            // Defaults are built as strings. Byte arrays are decoded with the platform default
            // charset, and every other value uses `toString()`.
            val valueMap = HashMap<String, Any>()
            for ((key, value) in AnalyticsState.valueMap) {
                if (value is ByteArray) {
                    valueMap[key] = String(value)
                    continue
                }
                valueMap[key] = value.toString()
            }
            remoteConfig.setDefaultsAsync(valueMap)
        }
        
        val config = AnalyticsState.config
        if (config != null) {
            config.setConfigSettingsAsync(settings)
        }
        
        AnalyticsState.fetchConfig(null)
    }
    
    /**
     * An empty name is dropped. The queued path posts an `EventPayload` through `AppConfig`, while
     * the direct path submits an `EventTask` to the executor. Firebase gets every event that is
     * not skipped.
     */
    fun logEventInternal(eventName: String, enableVerticalDownload: Boolean, vararg params: Pair<String, String>?) {
        if (TextUtils.isEmpty(eventName)) return
        
        val eventListJson = AnalyticsState.getString(StringDecoder.decode("", ""))
        val skipped: Boolean
        // The remote name list is parsed again when it is missing or older than 5 × 60 × 60 × 1000
        // = 18,000,000 ms, which is five hours.
        if (!TextUtils.isEmpty(eventListJson)) {
            if (AnalyticsState.customEventNames == null || 
                System.currentTimeMillis() - AnalyticsState.customEventNamesLoadedAt > 5 * 60 * 60 * 1000) {
                AnalyticsState.customEventNames =
                    GsonProvider.gson().fromJson(eventListJson, object : TypeHolder<ArrayList<String>>() {}.type) as ArrayList<String>?
                AnalyticsState.customEventNamesLoadedAt = System.currentTimeMillis()
            }
            // Events found in the remote list are not reported
            val eventNames = AnalyticsState.customEventNames
            // An event is also skipped when the list parses to null. In that case every event is
            // skipped while the remote value stays non-empty.
            if (!(eventNames != null && eventNames.indexOf(eventName) == -1)) {
                (StringDecoder.decode("", "") + eventName).debug()
                skipped = true
            } else {
                skipped = false
            }
        } else {
            skipped = false
        }
        if (skipped) return
        
        val gson = JsonObject()
        val bundle = Bundle()
        
        // Non-null pairs go into the Firebase bundle and into one joined string. For example,
        // ("a","1") and ("b","2") build "a=1,b=2,". When the string ends with the decoded suffix,
        // its last character is cut off. A later pair with the same key replaces the earlier one
        // in the bundle.
        if (params.isNotEmpty()) {
            var paramString = ""
            for (pair in params) {
                if (pair != null) {
                    paramString = paramString + pair.first + '=' + pair.second + ','
                    bundle.putString(pair.first, pair.second)
                }
            }
            if (paramString.endsWith(StringDecoder.decode("", ""))) {
                paramString = paramString.substring(0, paramString.length - 1)
            }
            gson.addProperty(StringDecoder.decode("", ""), paramString)
        }
        
        (StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + enableVerticalDownload
            + StringDecoder.decode("", "") + gson).logDebugWithTag(StringDecoder.decode("", ""))
        if (enableVerticalDownload) {
            val eventPayloadEntity = EventPayload(eventName, gson)
            AppConfig.instance.post(eventPayloadEntity)
        } else {
            val config = AppConfig.instance
            val taskExecutor = TaskExecutor.instance
            val context = config.context
            taskExecutor.executor.submit(EventTask(taskExecutor, eventName, gson, context))
        }
        
        FirebaseAnalytics.getInstance(Ktx.app)
            .logEvent(eventName, bundle)
    }
    
    /**
     * Sends the event through the `AppConfig` post path.
     */
    fun logQueuedEvent(eventName: String, vararg params: Pair<String, String>?) {
        logEventInternal(eventName, true, *params)
    }
    
    /**
     * Sends the event through an `EventTask` on the executor instead of posting it.
     */
    fun logDirectEvent(eventName: String, vararg params: Pair<String, String>?) {
        logEventInternal(eventName, false, *params)
    }
    
    /**
     * Unlike `logEventInternal`, this skips the remote filter, sends no parameters, and adds
     * AppsFlyer when `withAppsFlye` is set and a decoded check allows it.
     */
    fun logEventTracked(eventName: String, withAppsFlye: Boolean) {
        val config = AppConfig.instance
        val taskExecutor = TaskExecutor.instance
        val context = config.context
        taskExecutor.executor.submit(EventTask(taskExecutor, eventName, null, context))
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(Ktx.app)
            .logEvent(eventName, bundle)
        
        if (withAppsFlye && !StringDecoder.decode("", "").contains(StringDecoder.decode("", ""))) {
            AppsFlyerLib.getInstance().logEvent(Ktx.app, eventName, null)
        }
        ("" + eventName + "").logDebugWithTag(StringDecoder.decode("", ""))
    }
    
    /**
     * Null pairs are skipped and a repeated key keeps its last value. The map goes only to
     * AppsFlyer, and a decoded check can block it.
     */
    fun logAppsFlyerEvent(eventName: String, vararg params: Pair<String, Any?>?) {
        if (TextUtils.isEmpty(eventName)) return
        
        val map = HashMap<String, Any?>()
        if (params.isNotEmpty()) {
            for (pair in params) {
                if (pair != null) {
                    map[pair.first] = pair.second
                }
            }
        }
        (StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + map).logDebugWithTag(StringDecoder.decode("", ""))
        
        if (!StringDecoder.decode("", "").contains(StringDecoder.decode("", ""))) {
            AppsFlyerLib.getInstance().logEvent(Ktx.app, eventName, map)
        }
    }
    
    /**
     * The sent flag is written only after every SDK call. If the write fails, it is only printed,
     * so the event can be sent again on a later call.
     */
    fun logValueEvent(eventName: String, withAppsFlye: Boolean, eventValue: Double) {
        // Each event is reported only once; a stored flag marks it as sent
        if (PrefsHelper.getBoolean(StringDecoder.decode("", "") + eventName)) {
            ("" + eventName + "").logDebugWithTag(StringDecoder.decode("", ""))
            return
        }
        
        val config = AppConfig.instance
        val taskExecutor = TaskExecutor.instance
        val context = config.context
        taskExecutor.executor.submit(EventTask(taskExecutor, eventName, null, context))
        
        val bundle = Bundle()
        // The two value entries are added only for a positive value. A value of 0.0 or below sends
        // an empty bundle.
        if (eventValue > 0.0) {
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            bundle.putFloat(StringDecoder.decode("", ""), eventValue.toFloat())
        }
        
        FirebaseAnalytics.getInstance(Ktx.app)
            .logEvent(eventName, bundle)
        
        if (withAppsFlye && !StringDecoder.decode("", "").contains(StringDecoder.decode("", ""))) {
            AppsFlyerLib.getInstance().logEvent(Ktx.app, eventName, null)
        }
        ("" + eventName + "").logDebugWithTag(StringDecoder.decode("", ""))
        
        val mmkvKey = StringDecoder.decode("", "") + eventName
        try {
            // The flag is written to `PrefsHelper`'s MMKV when that is set, and to the default
            // instance otherwise.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(mmkvKey, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Passes 0.0, so Firebase gets no value entries, and asks for AppsFlyer too.
     */
    @JvmStatic
    fun logSimpleEvent(eventName: String) {
        logValueEvent(eventName, true, 0.0)
    }
    
    /**
     * For example, an install 60 hours ago gives 216,000,000 ms. That lies between 172,800,000 and
     * 259,200,000 inclusive, so the event is sent.
     */
    fun logRetentionEvent(eventName: String) {
        if (PrefsHelper.getBoolean(StringDecoder.decode("", "") + eventName)) {
            ("" + eventName + "").logDebugWithTag(StringDecoder.decode("", ""))
            return
        }
        
        val diff = System.currentTimeMillis() - SettingsStore.installTime
        val twoDays = 2L * 24 * 60 * 60 * 1000
        val threeDays = 3L * 24 * 60 * 60 * 1000
        
        // Reported once, between two and three days after install
        if (diff in twoDays..threeDays) {
            // The flag is stored only inside the window. Calls before day two store nothing and
            // can still report later, while calls after day three never report.
            logEventTracked(eventName, true)
            val mmkvKey = StringDecoder.decode("", "") + eventName
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(mmkvKey, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * Sends to Firebase only, with an empty bundle, and skips the remote filter and the server
     * queue.
     */
    fun logFirebaseEvent(eventName: String) {
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(Ktx.app)
            .logEvent(eventName, bundle)
        ("" + eventName + "").logDebugWithTag(StringDecoder.decode("", ""))
    }
    
    /**
     * Like `logFirebaseEvent`, but the caller's bundle is passed to Firebase as it is.
     */
    fun logFirebaseEventWithBundle(eventName: String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(Ktx.app)
            .logEvent(eventName, bundle)
        ("" + eventName + "").logDebugWithTag(StringDecoder.decode("", ""))
    }
    
    /**
     * Returns true only when it does the deferred start: both the in-memory `initialized` and a
     * stored flag must be false. It sets `initialized` first, so a second call returns false.
     */
    fun initDeferred(application: Application): Boolean {
        if (!initialized && !PrefsHelper.getBoolean(StringDecoder.decode("", ""), false, true)) {
            (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))
            initialized = true
            val initializedKey = StringDecoder.decode("", "")
            try {
                MMKV.defaultMMKV().encode(initializedKey, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Deferred entry is cleared before `AppConfig.start`, so later resets and channel
            // updates are no longer skipped.
            AppConfig.deferredEntryEnabled = false
            AppConfig.instance.start(application)
            enableAppEvents()
            setupAnalytics(application)
            return true
        }
        return false
    }
}
