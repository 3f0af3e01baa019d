/*
 * Asks the view model's version checker for update info; a non-null response records the current
 * time as lastSyncTime and is posted to updateResult on the main thread.
 */
package app.continuation

import app.settings.SettingsStore
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUpdateTask(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        val resp = viewModel.versionChecker.checkVersion()
        if (resp != null) {
            SettingsStore.lastSyncTime = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                viewModel.updateResult.postValue(resp)
            }
        }
    }
}
