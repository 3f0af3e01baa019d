/*
 * Playback starts when play() resets the shared player and prepares the track asynchronously,
 * starting it once prepared, while setPlaying marks it playing at once and restarts the one-second
 * progress tick; on completion, onTrackEnd replays the track in SINGLE_CYCLE mode or else steps
 * along the play order, wrapping from its last item to the first.
 */
package playback

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import audio.AppContainer
import states.PlayerState
import states.TrackState

/**
 * Stand-in for the playlist library's controller: plays the queue of [state] one track after the
 * other on the shared MediaPlayer of [AppContainer], following the repeat mode, and reports the
 * playlist, the current track and whether it plays through LiveData; while it plays it reports the
 * track's progress once a second.
 */
class PlaylistController<P : Playlist<T>, T : Track, E> {
    val state = PlaylistState<P, T>()
    val playerStateLiveData = MutableLiveData<PlayerState<P, T, E>>()
    val playingLiveData = MutableLiveData(false)
    val playModeLiveData = MutableLiveData<Enum<PlaylistState.RepeatMode>>(state.playMode)
    val playStateLiveData = MutableLiveData<TrackState<P, T, E>>()
    var contextProvider: (() -> Context)? = null
    var callback: Any? = null
    var audioManager: AudioManager? = null
    private var playing = false

    private val mediaPlayer get() = AppContainer.getInstance().player.mediaPlayer
    private val handler = Handler(Looper.getMainLooper())
    private val progressTick = object : Runnable {
        override fun run() {
            postProgress()
            if (playing) handler.postDelayed(this, 1000L)
        }
    }

    /** Reports the current track's position and length. */
    private fun postProgress() {
        val position = runCatching { mediaPlayer.currentPosition }.getOrDefault(0)
        val duration = runCatching { mediaPlayer.duration }.getOrDefault(0).coerceAtLeast(0)
        playStateLiveData.postValue(TrackState(state.currentTrack, playing, position, duration))
    }

    fun isPlaying(): Boolean = playing

    fun updateCurrent(notify: Boolean, index: Int) {
        if (index >= 0) state.index = index
        state.currentTrack = state.indexedTrack()
        if (notify) playStateLiveData.postValue(TrackState(state.currentTrack, playing))
    }

    fun playAt(index: Int) {
        state.select(index)
        updateCurrent(false, index)
        play()
    }

    fun play() {
        val track = state.currentTrack ?: state.indexedTrack() ?: return
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(track.url)
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.setOnCompletionListener { onTrackEnd() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setPlaying(true)
    }

    fun skipNext() {
        val order = state.playOrder()
        if (order.isEmpty()) return
        state.orderIndex = (state.orderIndex + 1) % order.size
        state.index = state.items.indexOf(order[state.orderIndex])
        updateCurrent(true, -1)
        play()
    }

    fun pause() {
        if (playing) runCatching { mediaPlayer.pause() }
        setPlaying(false)
    }

    fun stop() {
        runCatching { mediaPlayer.stop() }
        setPlaying(false)
    }

    fun clearQueue() {
        runCatching { mediaPlayer.reset() }
        setPlaying(false)
    }

    private fun onTrackEnd() {
        if (state.playMode == PlaylistState.RepeatMode.SINGLE_CYCLE) play() else skipNext()
    }

    private fun setPlaying(value: Boolean) {
        playing = value
        handler.removeCallbacks(progressTick)
        if (value) handler.postDelayed(progressTick, 1000L)
        playingLiveData.postValue(value)
        if (state.items.isNotEmpty()) playerStateLiveData.postValue(PlayerState(state.playlist, state.currentTrack, value))
    }
}
