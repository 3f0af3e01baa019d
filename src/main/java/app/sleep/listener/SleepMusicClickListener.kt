/*
 * Routes music clicks from the sleep home screen. Type 0 always opens the player. Other values
 * open the player only when PlayerManager already holds items; otherwise they open the music list
 * with a null category.
 */
package app.sleep.listener

import android.view.View
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicListActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity

class SleepMusicClickListener(

    val activity: SleepHomeActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (type == 0) {

            val t = this.activity
            SleepMusicPlayerActivity.start(t)

        } else {

            val activity = this.activity
            val i = PlayerManager.getItems()

            // Nothing queued yet: let the user pick music first
            if (i.isEmpty()) {
                SleepMusicListActivity.start(activity, null)
            } else {
                SleepMusicPlayerActivity.start(activity)
            }
        }
    }
}
