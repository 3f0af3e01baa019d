/*
 * Handles the result of a data sync started from MeFragment by launching a coroutine in the
 * fragment's lifecycle scope. After a fixed pause it restores the sync label and stops the loading
 * animation. On success it shows the last sync time, posts RefreshEvent2 and starts
 * LiveServiceNormal. On failure it shows an error toast. In both branches the wrapped callback
 * then receives the same flag.
 */
package app.home.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.fragment.home.MeFragment
import util.DateFormatter
import events.RefreshEvent2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messages.StringDecoder

internal class SynDataCallback(
    private val fragment: MeFragment,
    private val callback: (Boolean) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        fragment.lifecycleScope.launch {
            // The 1400 ms pause comes before any UI change. If the lifecycle scope is cancelled
            // during the pause, nothing below runs, including callback.
            delay(1400)
            // binding is nullable, so every view access is a safe call and is skipped when binding
            // is null.
            fragment.binding?.tvSynData?.setText(R.string.blood_pressure_Login_Sy)
            MeFragment.stopLoadingAnimation(fragment)
            if (success) {
                // A stored sync time of 0 or less hides the date line rather than showing a
                // formatted value.
                if (SettingsStore.recordsSyncTime > 0L) {
                    fragment.binding?.tvSynDate?.visibility = View.VISIBLE
                    fragment.binding?.tvSynDate?.text = fragment.getString(R.string.blood_pressure_Login_Content3) + DateFormatter.format(
                        SettingsStore.recordsSyncTime, StringDecoder.decode("", "")
                    )
                } else {
                    fragment.binding?.tvSynDate?.visibility = View.GONE
                }
                ToastUtils.showShort(R.string.blood_pressure_SystolicSuccess)
                // Post the refresh event on the application-wide event bus, keyed by the event class name
                val event = RefreshEvent2()
                val core = ApplicationScopeViewModelProvider.eventBusCore.value
                val name = RefreshEvent2::class.java.name
                // Subscribers are matched by the event class's fully qualified name, so moving or
                // renaming RefreshEvent2 changes the key.
                core.postEvent(name, event)
                LiveServiceNormal.start()
            } else {
                ToastUtils.showShort(R.string.blood_pressure_SystolicFail)
            }
            // This runs after both branches, once the label, animation and toast are done, so the
            // caller learns the outcome only after the UI reflects it.
            callback(success)
        }
    }
}
