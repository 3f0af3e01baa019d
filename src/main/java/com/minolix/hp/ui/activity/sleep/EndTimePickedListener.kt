/*
 * Callback for a picked bedtime: it updates the activity's endMillis and SettingsStore, redraws
 * the sleep label, broadcasts the change and flags push data as stale.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivitySleepSettingBinding
import events.SleepTimeChangedEvent
import app.settings.SettingsStore

internal class EndTimePickedListener(
    private val activity: SleepSettingActivity,
    private val binding: ActivitySleepSettingBinding
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        activity.endMillis = it
        SettingsStore.saveBedtime(it)
        binding.tvSleepTime.text = activity.formatTime(it)
        // The event carries the label text just formatted, not the raw millis.
        val text = binding.tvSleepTime.text.toString()
        val event = SleepTimeChangedEvent(text)
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        core.postEvent(SleepTimeChangedEvent::class.java.name, event)
        activity.markDataChanged()
    }
}
