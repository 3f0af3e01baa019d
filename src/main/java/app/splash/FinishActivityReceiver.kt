/*
 * On any broadcast, finishes the activity ActivityTracker reports on top, ignoring the intent;
 * nothing happens when none is tracked.
 */
package app.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lifecycle.ActivityTracker

class FinishActivityReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val currentActivity = ActivityTracker.getTopActivity()
        currentActivity?.finish()
    }
}
