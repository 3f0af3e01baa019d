/*
 * Saves the chosen timer mode's name to settings, refreshes the activity's status text, then
 * announces the change by posting a PlaylistChangedEvent on the application-wide event bus.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivitySleepMusicPlayerBinding
import app.dialog.TimerMode
import events.PlaylistChangedEvent
import app.settings.SettingsStore

class PlayerStateListener(
    private val activity: SleepMusicPlayerActivity,
    private val binding: ActivitySleepMusicPlayerBinding
) : (TimerMode) -> Unit {
    override fun invoke(mode: TimerMode) {
        SettingsStore.sleepTimerMode = mode.name
        activity.updateStatusText(binding)
        val event = PlaylistChangedEvent()
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        // The bus key is the event class's fully qualified name.
        core.postEvent(PlaylistChangedEvent::class.java.name, event)
    }
}
