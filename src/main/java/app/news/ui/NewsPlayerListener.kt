/*
 * Mirrors ExoPlayer state into the news detail screen. Play and pause changes start the activity's
 * progress runnable, send a PLAY or PAUSE payload to the adapter row at voicePosition, and swap
 * the two control icons. Once the player is ready, an INIT payload carries the duration to the
 * same row. Each update is a payload-based notifyItemChanged, so only that row is refreshed.
 */
package app.news.ui

import android.view.View
import com.google.android.exoplayer2.Player
import com.minolix.hp.databinding.ActivityNewsDetailsBinding
import com.minolix.hp.model.VoiceAction
import com.minolix.hp.model.VoiceBean
import com.minolix.hp.ui.activity.news.NewsDetailsActivity

class NewsPlayerListener(
    val activity:NewsDetailsActivity
) :Player.Listener{
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying){
            // The first progress tick runs one second after playback starts.
            activity.handler.postDelayed(activity.progressRunnable, 1000)
            activity.getDetailAdapter().notifyItemChanged(activity.voicePosition, VoiceBean(VoiceAction.PLAY))
        }else{
            activity.getDetailAdapter().notifyItemChanged(activity.voicePosition, VoiceBean(VoiceAction.PAUSE))
        }
        // Exactly one of the two icons is visible: pause while playing, play while paused.
        activity.binding.ivPause.visibility = if(isPlaying) View.VISIBLE else View.GONE
        activity.binding.ivPlay.visibility = if(isPlaying) View.GONE else View.VISIBLE
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if(playbackState == Player.STATE_READY){
            // Duration in whole seconds
            activity.getDetailAdapter().notifyItemChanged(activity.voicePosition, VoiceBean(((activity.player?.duration?:0L) /1000).toInt(),
                VoiceAction.INIT)
            )
        }
    }
}
