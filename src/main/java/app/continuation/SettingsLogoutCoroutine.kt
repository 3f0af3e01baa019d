/*
 * Calls reportLogout, then on the main dispatcher clears DeviceInfoProvider, resets
 * SettingsStore.syncSequence to 0 and posts true to logoutResult.
 */
package app.continuation

import app.api.DeviceInfoProvider
import app.settings.SettingsStore
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLogoutCoroutine(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.reportLogout()
        withContext(Dispatchers.Main) {
            DeviceInfoProvider.clear()
            SettingsStore.syncSequence = 0L
            viewModel.logoutResult.postValue(true)
        }
    }
}
