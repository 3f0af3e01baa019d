package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui.PressureLog

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        PressureLog.logDebug("onActivityCreated : ${activity.getLocalClassName()}")
        ActivityTracker.lastChangeTime = System.currentTimeMillis()

    }

    override fun onActivityStarted(activity: Activity) {
        PressureLog.logDebug("onActivityStarted : ${activity.getLocalClassName()}")
        ActivityTracker.lastChangeTime = System.currentTimeMillis()

        try {
            ActivityTracker.trackResumed(activity)
        } catch (_: Exception) {
        }
    }

    override fun onActivityResumed(activity: Activity) {
        PressureLog.logDebug("onActivityResumed : ${activity.getLocalClassName()}")
        try {
            ActivityTracker.trackResumed(activity)
        } catch (_: Exception) {
        }

    }

    override fun onActivityPaused(activity: Activity) {
        PressureLog.logDebug("onActivityPaused : ${activity.getLocalClassName()}")

    }

    override fun onActivityStopped(activity: Activity) {
        PressureLog.logDebug("onActivityStopped : ${activity.getLocalClassName()}")

        ActivityTracker.untrackActivity(activity, false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) {
        PressureLog.logDebug("onActivityDestroyed : ${activity.getLocalClassName()}")

        try {
            ActivityTracker.untrackActivity(activity, true)
        } catch (_: Exception) {
        }
    }
}
