/*
 * Forwards every activity lifecycle callback to the ActivityTracker singleton and logs the
 * activity's name. Start and resume add the activity to the tracker's stacks. Stop removes it from
 * the started stack only, and destroy removes it from both stacks. Only start updates
 * lastChangeTime here, and it does so before trackResumed also sets it.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui.logDebug

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        "onActivityCreated : ${activity.getLocalClassName()}".logDebug()
        ActivityTracker.lastChangeTime = System.currentTimeMillis()

    }

    /**
     * trackResumed runs on both start and resume, and addToStack skips duplicates, so the second
     * call only moves the activity to the end if another one was pushed in between.
     */
    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted : ${activity.getLocalClassName()}".logDebug()
        ActivityTracker.lastChangeTime = System.currentTimeMillis()

        // Errors from tracking are swallowed so that the lifecycle callback itself never throws
        // from here.
        try {
            ActivityTracker.trackResumed(activity)
        } catch (_: Exception) {
        }
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.getLocalClassName()}".logDebug()
        try {
            ActivityTracker.trackResumed(activity)
        } catch (_: Exception) {
        }

    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.getLocalClassName()}".logDebug()

    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.getLocalClassName()}".logDebug()

        // Passing false keeps the activity in resumedActivities until it is destroyed.
        ActivityTracker.untrackActivity(activity, false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) {
        "onActivityDestroyed : ${activity.getLocalClassName()}".logDebug()

        try {
            ActivityTracker.untrackActivity(activity, true)
        } catch (_: Exception) {
        }
    }
}
