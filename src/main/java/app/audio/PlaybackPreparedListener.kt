package app.audio

import android.media.MediaPlayer

/** Starts playback when the media player reports it is prepared. */
class PlaybackPreparedListener(
    private val player: AudioPlayer
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        player.player.start()
    }
}
