/*
 * Handles one of two clicks on the sleep home screen, chosen by type. Type 0 opens the music list
 * in the ASMR category, and any other value ends the running sleep tracking session and returns to
 * the home page.
 */
package app.sleep.listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMonitorController
import com.minolix.hp.ui.activity.sleep.SleepMusicListActivity
import com.minolix.hp.ui.activity.sleep.insertWakeClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SleepAsmrClickListener(

    val activity: SleepHomeActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (type == 0) {

            val activity = this.activity
            SleepMusicListActivity.start(activity, MusicCategory.ASMR)

        } else {

            // The session is shut down in this order: sleep updates are removed, the end is
            // recorded, the timer is stopped, and only then does the UI switch. The wake clock
            // insert runs on IO inside lifecycleScope, which cancels it if the activity is
            // destroyed.
            val wakeActivity = this.activity
            val s = SleepMonitorController
            s.removeSleepUpdates()
            s.recordEnd()
            s.stopTimer()
            wakeActivity.showHomePage()
            val scope = wakeActivity.lifecycleScope
            scope.launch(Dispatchers.IO) { insertWakeClock() }
        }
    }
}
