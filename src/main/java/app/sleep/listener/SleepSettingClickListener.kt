/*
 * Handles two clicks on the sleep home screen by type. Type 0 opens SleepSettingActivity with an
 * explicit Intent, and any other value opens the music list in the NOISE category.
 */
package app.sleep.listener

import android.content.Intent
import android.view.View
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicListActivity
import com.minolix.hp.ui.activity.sleep.SleepSettingActivity

class SleepSettingClickListener(

    val activity: SleepHomeActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (type == 0) {

            val t = this.activity
            val startIntent = Intent(t, SleepSettingActivity::class.java)
            t.startActivity(startIntent)

        } else {

            val activity = this.activity
            SleepMusicListActivity.start(activity, MusicCategory.NOISE)
        }
    }
}
