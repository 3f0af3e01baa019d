package com.minolix.hp

import app.AppContextHolder
import app.core.MainCallWeather
import android.app.Application
import android.content.Context
import app.core.ActivityShowCallback
import app.core.CrashHandler
import app.lifecycle.ActivityLifecycleTracker
import app.lifecycle.ActivityTracker
import app.lifecycle.PushActivityRegistry
import app.locale.LocaleManager
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV

/** The app's Application: sets up what the app's code needs before any screen starts. */
open class PressureApp : Application() {

    /** Starts in the user's chosen language; the settings it reads need MMKV, set up first. */
    override fun attachBaseContext(base: Context) {
        MMKV.initialize(base)
        super.attachBaseContext(LocaleManager.wrapContext(base, LocaleManager.currentLocale()))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.app = this
        MMKV.initialize(this)
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // Coming back from the background shows the splash (its app-open ad); the push pop-ups don't count
        ActivityTracker.ignoredNames = PushActivityRegistry.activityNames
        ActivityTracker.foregroundListeners = arrayListOf(ActivityShowCallback(this))
        // The weather module reaches the app's requests, ads and news through this callback
        AppContextHolder.callback = MainCallWeather
    }

    companion object {
        private lateinit var instance: PressureApp

        @JvmStatic
        fun getInstance(): PressureApp = instance

        @JvmStatic
        fun context(): Context = instance.applicationContext

        /** Set once an ad has been shown (interstitial / app open). */
        var launched = false
        var adShown = false

        /** Cleared by the subscription guide when it shows. */
        var isShowSplash = true
    }
}
