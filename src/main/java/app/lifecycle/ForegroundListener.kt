/*
 * Receives ActivityTracker's transitions: true on entering the foreground, false on leaving it.
 */
package app.lifecycle

import android.app.Activity

interface ForegroundListener {
    fun onForegroundChanged(activity: Activity, isForeground: Boolean)
}
