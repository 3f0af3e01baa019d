package app.sleep.listener

import app.settings.SettingsStore
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import messages.AlertBuilder
import messages.StringDecoder

class SleepPermissionGrantAction(

    val settingsOpened: bj.x_2,
    val activity: SleepHomeActivity
) : bj.l_2(0), () -> Unit {

    override fun invoke() {

        if (SettingsStore.vipMode) {

            // Remember that the permission settings page has been opened
            settingsOpened.n = true
            AlertBuilder.openSettings(this.activity, StringDecoder.decode("", ""))

        } else {

            val ab = AlertBuilder(this.activity)
            ab.addPermission(StringDecoder.decode("", ""))
            ab.request(SleepPermissionCallback(this.activity))
        }
    }
}
