/*
 * Grant button action of the sleep permission guide dialog. If the permission was refused before,
 * it marks the shared flag and opens system settings. Otherwise it requests the permission through
 * AlertBuilder, with SleepPermissionCallback receiving the result.
 */
package app.sleep.listener

import app.settings.SettingsStore
import com.minolix.hp.ui.activity.sleep.SleepHomeActivity
import messages.AlertBuilder
import messages.StringDecoder
import kotlin.jvm.internal.Ref

class SleepPermissionGrantAction(

    val settingsOpened: Ref.BooleanRef,
    val activity: SleepHomeActivity
) : () -> Unit {

    override fun invoke() {

        if (SettingsStore.permissionRefused) {

            // Remember that the permission settings page has been opened
            settingsOpened.element = true
            AlertBuilder.openSettings(this.activity, StringDecoder.decode("", ""))

        } else {

            val ab = AlertBuilder(this.activity)
            ab.addPermission(StringDecoder.decode("", ""))
            ab.request(SleepPermissionCallback(this.activity))
        }
    }
}
