package app.sleep.listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.ui.activity.sleep.InsertWakeClockCoroutine
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMonitorController
import com.minolix.hp.ui.activity.sleep.SleepMusicListActivity

class SleepAsmrClickListener(

    val activity: SleepHomeActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (type == 0) {

            val activity = this.activity
            SleepMusicListActivity.start(activity, MusicCategory.ASMR)

        } else {

            val wakeActivity = this.activity
            val s = SleepMonitorController
            s.removeSleepUpdates()
            s.startMonitoring()
            s.stopTimer()
            wakeActivity.showHomePage()
            val scope = wakeActivity.lifecycleScope
            lj.e_2.d(scope, lj.u0_2.c, 0, InsertWakeClockCoroutine(null), 2)
        }
    }
}
