/*
 * Dismiss callback for the wake-up picker: it stores the boolean as the wake-up switch and posts a
 * SleepToggleEvent carrying that same value. It then marks push data for update.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.SleepToggleEvent
import app.settings.SettingsStore

internal class SleepToggleListener(
    private val activity: SleepSettingActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        SettingsStore.wakeUpSwitchOn = it
        val event = SleepToggleEvent(it)
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        core.postEvent(SleepToggleEvent::class.java.name, event)
        activity.markDataChanged()
    }
}
