package app.audio

import android.media.MediaPlayer

/** Resets the player and invokes [onComplete] when playback finishes. */
class PlaybackCompletionListener(
    private val player: AudioPlayer,
    private val onComplete: () -> Unit
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        player.player.reset()
        onComplete()
    }
}
