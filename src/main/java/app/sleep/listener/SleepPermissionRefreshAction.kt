package app.sleep.listener

import com.minolix.hp.ui.activity.sleep.SleepHomeActivity

class SleepPermissionRefreshAction(

    val settingsOpened: bj.x_2,
    val activity: SleepHomeActivity
) : bj.l_2(0), () -> Unit {


    override fun invoke() {

        if (settingsOpened.n) {

            val activity = this.activity
            activity.checkSleepTimeAndStart()
        }
    }
}
