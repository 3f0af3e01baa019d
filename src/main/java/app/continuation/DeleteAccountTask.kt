/*
 * Calls the logout endpoint; on success it clears local data and device info, resets the sync
 * sequence to 0 and posts true to deleteResult, and on error it shows a toast.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.DeviceInfoProvider
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkRequestHelper

class DeleteAccountTask(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        val result = NetworkRequestHelper.request(ApiClient) { logout() }
        // A reply with neither an error nor data matches neither branch, so nothing happens.
        if (result.error == null && result.data != null) {
            // Clearing runs as a separate coroutine in viewModelScope, so run() can return before
            // it finishes, and the work is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.clearLocalData()
                DeviceInfoProvider.clear()
                SettingsStore.syncSequence = 0L
                viewModel.deleteResult.postValue(true)
            }
        }
        if (result.error != null) {
            ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
        }
    }
}
