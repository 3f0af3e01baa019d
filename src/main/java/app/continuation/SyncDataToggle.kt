/*
 * When switched on, this toggle handler records the current time as the last records sync time, in
 * both SettingsStore and MMKV. In either state it then passes the switch state to the callback on
 * the main thread.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import prefs.PrefsHelper
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder

/** Sync-data callback: when enabled, stores the current time and writes it to MMKV; then calls the callback */
class SyncDataToggle(
    private val viewModel: SettingsViewModel,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (isChecked) {
                val now = System.currentTimeMillis()
                SettingsStore.recordsSyncTime = now
                val key = StringDecoder.decode("", "")
                try {
                    // Falls back to the default MMKV instance when PrefsHelper has none; any
                    // exception here is only printed, so the callback below still runs.
                    val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(key, now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Called for both true and false, after the time has been stored.
            callback(isChecked)
        }
    }
}
