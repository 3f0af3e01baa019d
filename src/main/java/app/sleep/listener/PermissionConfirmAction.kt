/*
 * Runs when the user confirms the permission guide. It shares settingsOpened with
 * PermissionDismissAction, so closing the guide after the settings page was opened still reloads
 * the welcome screen's data.
 */
package app.sleep.listener

import androidx.lifecycle.lifecycleScope
import app.settings.SettingsStore
import com.minolix.hp.ui.activity.sleep.SleepWelcomeActivity
import kotlinx.coroutines.launch
import messages.AlertBuilder
import messages.PermissionCallback
import messages.StringDecoder
import kotlin.jvm.internal.Ref

/** The sleep welcome's permission guide, confirmed: asks for the activity permission (or opens the settings page once it was refused), then goes on. */
class PermissionConfirmAction(
    val settingsOpened: Ref.BooleanRef,
    val activity: SleepWelcomeActivity
) : () -> Unit {

    override fun invoke() {
        // After an earlier refusal, the system dialog is skipped and the settings page is opened.
        if (SettingsStore.permissionRefused) {
            settingsOpened.element = true
            AlertBuilder.openSettings(activity, StringDecoder.decode("", ""))
        } else {
            val ab = AlertBuilder(activity)
            ab.addPermission(StringDecoder.decode("", ""))
            ab.request(object : PermissionCallback {
                override fun onPermissionResult(granted: Boolean) {
                    // Data is reloaded whether or not the permission was granted.
                    activity.lifecycleScope.launch { activity.loadData() }
                }

                override fun setPermissionFlag(flag: Boolean) {
                    // Stores the refusal flag that selects the settings-page branch next time.
                    SettingsStore.permissionRefused = flag
                }
            })
        }
    }
}
