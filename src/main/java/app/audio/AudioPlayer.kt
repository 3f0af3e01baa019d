/*
 * Plays an audio file by path on one reused MediaPlayer, calling onComplete at once if the file is
 * missing or loading throws an IOException, and otherwise leaving playback start and the later
 * reset to the listeners.
 */
package app.audio

import android.media.AudioManager
import android.media.MediaPlayer
import java.io.File
import java.io.IOException

/**
 * Lightweight wrapper around [MediaPlayer] that plays audio files by path.
 */
class AudioPlayer {

    @JvmField
    var player: MediaPlayer = MediaPlayer()

    fun play(path: String, onComplete: () -> Unit) {
        try {
            val file = File(path)
            if (!file.exists()) {
                onComplete()
                return
            }

            // Reset returns the player to its idle state so a new data source can be set after an
            // earlier track.
            player.reset()
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.setDataSource(path)
            player.prepareAsync()
            player.setOnPreparedListener(PlaybackPreparedListener(this))
            player.setOnCompletionListener(PlaybackCompletionListener(this, onComplete))
        } catch (exc: IOException) {
            exc.printStackTrace()
            onComplete()
        }
    }
}
