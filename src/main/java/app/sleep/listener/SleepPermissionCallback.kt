/*
 * Receives the result of the sleep permission request started by SleepPermissionGrantAction and
 * stores the refusal flag.
 */
package app.sleep.listener

import app.settings.SettingsStore
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import messages.PermissionCallback

class SleepPermissionCallback(

    val activity: SleepHomeActivity
) : PermissionCallback {

    /**
     * granted is not read here; checkSleepTimeAndStart is called on every result.
     */
    override fun onPermissionResult(granted: Boolean) {

        val activity = this.activity
        activity.checkSleepTimeAndStart()
    }

    override fun setPermissionFlag(flag: Boolean) {

        // When this flag is true, the next tap on the grant action opens system settings instead
        // of asking again.
        SettingsStore.permissionRefused = flag
    }
}
