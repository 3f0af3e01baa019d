/*
 * On each progress callback it starts the stored intent from GenderSelectActivity and then
 * finishes that activity; progress values are ignored.
 */
package app.splash

import android.content.Intent
import ads.listener.AdListenerAdapter
import com.minolix.hp.ui.activity.GenderSelectActivity

class GenderSelectVerNavigator(
    private val activity: GenderSelectActivity,
    private val intent: Intent
) : AdListenerAdapter() {

    override fun onProgress(progress: Long, percentage: Double) {
        activity.startActivity(intent)
        activity.finish()
    }

}
