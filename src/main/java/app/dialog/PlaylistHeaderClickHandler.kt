package app.dialog

import events.PlaylistChangedEvent
import app.settings.SettingsStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ItemMusicPlaylistDialogHeaderBinding
import com.minolix.hp.ui.dialog.MusicPlaylistBottomDialog

/**
 * Stores the selected mode, rebinds the playlist header and posts a
 * [PlaylistChangedEvent] on the application event bus.
 */
class PlaylistHeaderClickHandler(
    private val dialog: MusicPlaylistBottomDialog,
    private val binding: ItemMusicPlaylistDialogHeaderBinding
) : Function1<TimerMode, Unit> {

    override fun invoke(timer: TimerMode) {
        SettingsStore.sleepTimerMode = timer.name
        // Rebind header with the selected mode
        with(dialog) { this@PlaylistHeaderClickHandler.binding.bindHeader(timer) }
        // Post the change on the event bus
        ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(PlaylistChangedEvent::class.java.getName(), PlaylistChangedEvent())
    }
}
