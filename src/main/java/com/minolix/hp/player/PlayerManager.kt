/*
 * A process-wide object that drives one shared PlaylistController. It turns MusicData lists into a
 * PlayerCore, loads that into the controller's state and starts PlayerService in the foreground.
 * It also handles transport commands, play-mode cycling and a minute-by-minute sleep timer. The
 * sleep timer measures from SettingsStore.lastPlayTime, so every command that starts or resumes
 * playback updates that time and reschedules the timer.
 */
package com.minolix.hp.player

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import audio.AppContainer
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.observeEvent
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.player.PlayerCore.Extra
import com.minolix.hp.player.PlayerCore.PlaybackTrack
import events.PlaylistChangedEvent
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import notification.PortConfig
import playback.PlaylistController
import playback.PlaylistState
import app.ui.binding.CoroutineScopes
import app.settings.SettingsStore
import states.PlayerState
import states.TrackState
import app.dialog.TimerMode

object PlayerManager {

    private val playlist = PlaylistController<PlayerCore, PlaybackTrack, Extra>()

    /**
     * Maps each MusicData to a PlaybackTrack in list order, each with its own new Extra. With a
     * null category the playlist id becomes the text "null", because Kotlin's toString on a null
     * receiver returns that.
     */
    fun buildPlaylist(
        category: MusicCategory?, name: String?, data: List<MusicData>
    ): PlayerCore {
        val tracks = ArrayList<PlaybackTrack>()
        for (item in data) {
            tracks.add(
                PlaybackTrack(
                    item.id.toString(), item.coverUrl, item.url,
                    item.name, Extra(), item.duration,
                )
            )
        }
        return PlayerCore(
            category?.id.toString(), name, Extra(),
            tracks
        )
    }

    /**
     * Returns null unless the controller state reports a loaded playlist.
     */
    fun getCurrentPlaylist(): PlayerCore? = playlist.state.takeIf { it.hasPlaylist }?.playlist

    fun getItems(): List<PlaybackTrack> = playlist.state.items

    fun getPlayerStateLiveData(): LiveData<PlayerState<PlayerCore, PlaybackTrack, Extra>> =
        playlist.playerStateLiveData

    /**
     * Prefers the controller's current track and falls back to the track at the state's index, so
     * an item can be returned before playback has started.
     */
    fun getCurrentItem(): PlaybackTrack? {
        val state = playlist.state
        return state.currentTrack ?: state.indexedTrack()
    }

    fun getPlayingLiveData(): LiveData<Boolean> = playlist.playingLiveData

    fun getPlayModeLiveData(): LiveData<Enum<PlaylistState.RepeatMode>> = playlist.playModeLiveData

    fun getPlayStateLiveData(): LiveData<TrackState<PlayerCore, PlaybackTrack, Extra>> =
        playlist.playStateLiveData

    /**
     * Advances LIST_CYCLE to SINGLE_CYCLE to RANDOM and back to LIST_CYCLE; any other mode resets
     * to LIST_CYCLE. postValue lets this run off the main thread.
     */
    fun cyclePlayMode() {
        val liveData = playlist.playModeLiveData
        val state = playlist.state
        val mode = state.playMode
        if (mode == PlaylistState.RepeatMode.LIST_CYCLE) {
            state.playMode = PlaylistState.RepeatMode.SINGLE_CYCLE
        } else if (mode == PlaylistState.RepeatMode.SINGLE_CYCLE) {
            state.playMode = PlaylistState.RepeatMode.RANDOM
        } else {
            state.playMode = PlaylistState.RepeatMode.LIST_CYCLE
        }
        liveData.postValue(state.playMode)
    }

    fun loadPlaylist(
        playerCore: PlayerCore, index: Int,
    ) {
        // Clears the old queue before its state is overwritten, so nothing from the previous
        // playlist keeps playing.
        playlist.clearQueue()
        val state = playlist.state
        state.playlist = playerCore
        state.items.clear()
        state.items.addAll(state.playlist.tracks)
        // The shuffled list is a shuffled copy of the new items, rebuilt on every load so random
        // mode only draws from this playlist.
        state.shuffledItems.clear()
        state.shuffledItems.addAll(state.items)
        Collections.shuffle(state.shuffledItems)
        playlist.state.select(index)
        playlist.updateCurrent(true, index)
        playlist.playAt(index)
        // Resets the sleep countdown to now, before the timer is rescheduled, so a new playlist
        // gets the full sleep duration.
        SettingsStore.lastPlayTime = System.currentTimeMillis()
        scheduleSleepTimer()
        // PlayerService's onStartCommand stops itself again if no current item exists, so this
        // must come after the state holds the new playlist.
        ContextCompat.startForegroundService(Utils.getApp(), Intent(Utils.getApp(), PlayerService::class.java))
    }

    fun skipNext() {
        playlist.skipNext()
        SettingsStore.lastPlayTime = System.currentTimeMillis()
        scheduleSleepTimer()
    }

    fun skipPrevious() {
        val state = playlist.state
        val index = state.index
        // Wraps from the first position to the last entry of the play order; for example, with 5
        // entries, index 0 becomes 4.
        if (index == 0) {
            state.index = state.playOrder().size - 1
        } else {
            state.index = index - 1
        }
        val order = state.playOrder()
        val track = state.indexedTrack()
        // Keeps the order index in line with the moved index by finding the selected track's
        // position in the active play order.
        state.orderIndex = order.indexOf(track)
        playlist.updateCurrent(true, -1)
        playlist.play()
        SettingsStore.lastPlayTime = System.currentTimeMillis()
        scheduleSleepTimer()
    }

    fun pause() {
        playlist.pause()
    }

    private var sleepTimer: Timer? = null
    /**
     * Unlike cyclePlayMode, this sets the mode without posting to playModeLiveData, so its
     * observers are not told.
     */
    fun setPlayMode(mode: Enum<PlaylistState.RepeatMode>) {
        playlist.state.playMode = mode
    }

    fun scheduleSleepTimer() {
        sleepTimer?.cancel()
        val sleepTimerMode = TimerMode.valueOf(SettingsStore.sleepTimerMode)
        // Only an OFF mode while nothing is playing skips scheduling. With OFF during playback a
        // timer still runs, and each tick leaves at the else branch.
        if (sleepTimerMode == TimerMode.OFF && !isPlaying()) return

        // Runs the first tick at once and then one every minute, on a non-daemon thread.
        val timer = Timer(false)
        timer.schedule(object : TimerTask() {
            // Stops playback once the selected sleep duration has elapsed.
            override fun run() {
                val remainingTime = when (sleepTimerMode) {
                    TimerMode.MINUTES_15 -> 15
                    TimerMode.MINUTES_30 -> 30
                    TimerMode.MINUTES_60 -> 60
                    else -> return
                }
                val remainingTime2 = System.currentTimeMillis()
                val startTime = SettingsStore.lastPlayTime
                // Playback continues while now lies in [lastPlayTime, lastPlayTime +
                // minutes·60000). For example, with 15 minutes, a tick 16 minutes after the last
                // play stops playback, while a tick at 14 minutes returns. A clock earlier than
                // lastPlayTime also stops playback.
                if (remainingTime2 >= startTime && remainingTime2 < startTime + remainingTime * 60 * 1000) {
                    return
                }

                sleepTimer?.cancel()
                clearQueue()
                // Removes the notification id that PlayerService posts in the foreground.
                NotificationManagerCompat.from(Utils.getApp())
                    .cancel(PortConfig.secondaryPort)
            }
        }, 0L, 60 * 1000L)
        sleepTimer = timer
    }

    fun togglePlay() {
        // Holds whether playback will be running after the toggle; pausing here goes through
        // clearQueue.
        val playing = !isPlaying()
        if (playlist.isPlaying()) {
            playlist.clearQueue()
        } else {
            playlist.play()
        }
        // Only starting playback restarts the sleep countdown.
        if (playing) {
            SettingsStore.lastPlayTime = System.currentTimeMillis()
            scheduleSleepTimer()
        }
    }

    fun stop() {
        playlist.stop()
    }

    fun isPlaying(): Boolean = playlist.isPlaying()

    fun clearQueue() {
        playlist.clearQueue()
    }

    /**
     * Runs on first access of PlayerManager. The controller gets a context, an audio manager and
     * full player volume only if an application context is available. The event subscription is
     * registered in either case.
     */
    init {
        val sContext = Utils.getApp()
        val applicationContext = sContext?.applicationContext
        if (applicationContext != null) {
            val sPlaylistInterruptListeners = ArrayList<() -> Unit>()
            playlist.contextProvider = { applicationContext }
            playlist.callback = null
            AppContainer.getInstance().assets = applicationContext.assets
            playlist.audioManager =
                applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            AppContainer.getInstance().interruptListeners.addAll(sPlaylistInterruptListeners)
            AppContainer.getInstance().player.mediaPlayer.setVolume(1.0f, 1.0f)
        }
        // Any playlist change reschedules the sleep timer on the main scope.
        observeEvent<PlaylistChangedEvent>(CoroutineScopes.mainScope) {
            scheduleSleepTimer()
        }
    }
}
