/*
 * Dismiss callback for the bedtime picker: it saves the boolean as the sleep remind switch and
 * posts a parameterless SleepSettingsChangedEvent keyed by its class name. It then marks push data
 * for update.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.SleepSettingsChangedEvent
import app.settings.SettingsStore

internal class SleepSettingsChangedListener(
    private val activity: SleepSettingActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        SettingsStore.sleepRemindOn = it
        val event = SleepSettingsChangedEvent()
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        core.postEvent(SleepSettingsChangedEvent::class.java.name, event)
        activity.markDataChanged()
    }
}
