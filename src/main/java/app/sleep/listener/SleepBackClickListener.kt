/*
 * Handles a back-style click on the sleep home screen. Type 0 forwards to the activity's
 * onBackPressed. Other values measure how long ago the tracked sleep started and either end the
 * session at once or show the quit overlay first.
 */
package app.sleep.listener

import android.view.View
import app.settings.SettingsStore
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMonitorController
import kotlin.math.abs

class SleepBackClickListener(

    val activity: SleepHomeActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (type == 0) {

            val activity = this.activity
            activity.onBackPressed()

        } else {

            val activity = this.activity
            val record = activity.viewModel
            val currentTime = System.currentTimeMillis()
            // abs keeps the gap non-negative even when the stored start lies after the current
            // clock. Example: a gap of 45 min is 2,700,000 ms, which is above 1,800,000 ms, so the
            // session ends immediately.
            var elapsedTime = abs(currentTime - SettingsStore.trackedSleepStartTime)

            // Within 30 minutes of the last save the quit prompt is shown instead
            if (elapsedTime > 30 * 60 * 1000L) {

                SleepMonitorController.removeSleepUpdates()
                SleepMonitorController.recordEnd()
                SleepMonitorController.stopTimer()
                activity.showHomePage()

            } else {

                // The analyzing view is hidden before the quit view is shown, so the two overlays
                // never appear together, and loadingShown is set to true alongside them.
                activity.analyzingBinding.root.visibility = View.GONE

                activity.quitBinding.root.visibility = View.VISIBLE
                activity.loadingShown = true
            }
        }
    }
}
