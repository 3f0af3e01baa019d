/*
 * Runs the full-screen sleep music player, which shows and drives the shared PlayerManager
 * playback. initView first wires click handlers and registers LiveData observers. It then calls
 * each update method once with the current values, so the screen is filled in before any observer
 * fires. The update methods are the only code that writes track info, progress, the repeat icon
 * and the play/pause icon into the binding. The observers share the local cacheName, which decides
 * when the pause icon is restored.
 */
package com.minolix.hp.ui.activity.sleep

import app.splash.ActionClickListener
import app.analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.minolix.hp.databinding.ActivitySleepMusicPlayerBinding
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.player.PlayerCore
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.MusicPlaylistBottomDialog
import com.minolix.hp.ui.dialog.MusicTimerBottomDialog
import app.ads.AdManager
import audio.AppContainer
import app.ui.dpToPx
import app.ui.binding.screenWidth
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.binding.setThrottledClickListener
import messages.StringDecoder
import playback.PlaylistState.RepeatMode
import indicator.ProgressIndicator
import states.PlayerState
import states.TrackState
import app.settings.SettingsStore
import app.sleep.listener.MusicItem
import statusbar.TopViewHelper
import app.dialog.TimerMode

class SleepMusicPlayerActivity :
    BaseActivity<com.frame.mvvm.base.viewmodel.BaseViewModel, ActivitySleepMusicPlayerBinding>() {
    /**
     * EXTRA_KEY is used both to store and to read back the MusicItem extra, so start,
     * startWithItem and initView have to agree on it.
     */
    companion object {
        @JvmField
        val EXTRA_KEY = StringDecoder.decode("", "")

        // Shows a toast when the player has no tracks queued.
        private fun SleepMusicPlayerActivity.hasPlaylist(): Boolean =
            PlayerManager.getItems().isNotEmpty().also { if (!it) ToastUtils.showShort(R.string.blood_pressure_Sleep_Content75) }

        fun start(context: Context) {
            context.startActivity(Intent(context, SleepMusicPlayerActivity::class.java))
        }

        fun startWithItem(context: Context, item: MusicItem) {
            val intent = Intent(context, SleepMusicPlayerActivity::class.java)
            intent.putExtra(EXTRA_KEY, item)
            context.startActivity(intent)
        }
    }

    /**
     * Observers are registered with the activity as lifecycle owner, so they stop delivering once
     * it is destroyed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        val binding = binding
        TopViewHelper.applyTopBarMargin(binding.llBack, 0)
        TopViewHelper.applyTopBarMargin(binding.tvTimer, 0)

        // If the extra is missing or is not a MusicItem, the safe cast gives null and no analytics
        // event is logged.
        val musicItem = intent.getSerializableExtra(EXTRA_KEY) as? MusicItem
        if (musicItem != null) {
            AnalyticsManager.logQueuedEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to musicItem.name
            )
        }

        AdManager.showBanner(binding.bannerView, MusicItem.PLAYER.name, null)

        binding.llBack.setOnClickListener(ActionClickListener(3, this))

        binding.ivPlaylist.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            // With tracks queued, this opens the playlist sheet. Otherwise it opens the music list
            // so the user can pick tracks; hasPlaylist also shows its toast in that case.
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                val dialog = MusicPlaylistBottomDialog()
                dialog.showDialog(supportFragmentManager)
            } else {
                SleepMusicListActivity.start(this@SleepMusicPlayerActivity, null)
            }
        }

        updateStatusText(binding)

        binding.tvTimer.setThrottledClickListener {
            val initialTimerMode = SettingsStore.sleepTimerMode
            // TimerMode.valueOf throws IllegalArgumentException if the stored sleepTimerMode is
            // not the name of a TimerMode constant.
            MusicTimerBottomDialog(TimerMode.valueOf(initialTimerMode), PlayerStateListener(this@SleepMusicPlayerActivity, binding)).showDialog(supportFragmentManager)
        }

        binding.ivPrevious.setThrottledClickListener {
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                PlayerManager.skipPrevious()
            }
        }

        binding.ivPlay.setThrottledClickListener {
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                // The event is chosen from the state before togglePlay, so it records the action
                // the user took rather than the resulting state.
                if (PlayerManager.isPlaying()) AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false) else AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                PlayerManager.togglePlay()
            }
        }

        binding.ivNext.setThrottledClickListener {
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                PlayerManager.skipNext()
            }
        }

        binding.ivPlayMode.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            PlayerManager.cyclePlayMode()
        }

        // Seeking happens only on release. This avoids a seek for every drag step. Progress uses
        // the same units as TrackState.position and duration, which updateProgress writes.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                AppContainer.getInstance().player.mediaPlayer.seekTo(progress)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
        })

        // Title of the track for which the pause icon was last shown
        var cacheName: String? = null

        // Only a false value is handled here. The switch to the pause icon happens in the
        // play-state observer below. Clearing cacheName makes the next play-state emission while
        // playing restore the pause icon, even for the same track.
        PlayerManager.getPlayingLiveData().observe(this@SleepMusicPlayerActivity) { isPlaying ->
            if (isPlaying == false) {
                cacheName = null
                this@SleepMusicPlayerActivity.updatePlayState(isPlaying)
            }
        }
        PlayerManager.getPlayerStateLiveData().observe(this@SleepMusicPlayerActivity) { info ->
            this@SleepMusicPlayerActivity.updateSongInfo(info)
            // Progress is cleared on every player state change. The play-state observer refills it
            // on its next emission.
            this@SleepMusicPlayerActivity.updateProgress(null)
        }
        PlayerManager.getPlayModeLiveData().observe(this@SleepMusicPlayerActivity) { playMode ->
            this@SleepMusicPlayerActivity.updateRepeatIcon(playMode)
        }
        PlayerManager.getPlayStateLiveData().observe(this@SleepMusicPlayerActivity) { item ->
            this@SleepMusicPlayerActivity.updateProgress(item)
            // cacheName is compared with the track id. The pause icon is set once per track while
            // playing instead of on every progress tick.
            if (cacheName != item.track?.id && PlayerManager.isPlaying()) {
                cacheName = item.track?.id
                this@SleepMusicPlayerActivity.updatePlayState(true)
            }
        }

        // The first sync reads the current LiveData values directly. updateProgress and
        // updateSongInfo accept null for the case where nothing has been emitted yet.
        this@SleepMusicPlayerActivity.updateProgress(PlayerManager.getPlayStateLiveData().value)
        // RepeatMode.valueOf throws if the stored playerRepeatMode is not a RepeatMode constant
        // name.
        this@SleepMusicPlayerActivity.updateRepeatIcon(RepeatMode.valueOf(SettingsStore.playerRepeatMode))
        this@SleepMusicPlayerActivity.updatePlayState(PlayerManager.isPlaying())
        this@SleepMusicPlayerActivity.updateSongInfo(PlayerManager.getPlayerStateLiveData().value)
    }

    /**
     * A null item resets both time labels and the bar position but leaves seekBar.max unchanged.
     */
    fun updateProgress(item: TrackState<PlayerCore, PlayerCore.PlaybackTrack, PlayerCore.Extra>?) {
        if (item == null) {
            binding.tvCurrentTime.text = StringDecoder.decode("", "")
            binding.tvTotalTime.text = StringDecoder.decode("", "")
            binding.seekBar.progress = 0
        } else {
            binding.tvCurrentTime.text = item.positionText
            binding.tvTotalTime.text = item.durationText
            // position and duration come from the same TrackState, so the bar fills as position /
            // duration.
            binding.seekBar.progress = item.position
            binding.seekBar.max = item.duration
        }
    }

    /**
     * Hides the covers and mask and clears the title when there is no track. Otherwise it loads
     * the cover, the blurred background, the title and the subtitle.
     */
    fun updateSongInfo(info: PlayerState<PlayerCore, PlayerCore.PlaybackTrack, PlayerCore.Extra>?) {
        if (info?.track == null) {
            binding.ivCover.visibility = View.GONE
            binding.ivDefaultCover.visibility = View.GONE
            binding.tvTitle.text = ""
            binding.viewMask.visibility = View.GONE

        } else {
            val imageUrl = info.track?.iconUrl
            binding.ivCover.visibility = View.VISIBLE
            Glide.with(binding.ivCover).load(imageUrl).into(binding.ivCover)

            // The blurred background is decoded at 200dp wide, with its height scaled by screen
            // height over width. For example, at density 3 on a 1080×2340 screen, 200dp is 600px
            // and the height is 600 × 2340 / 1080 = 1300px. BlurTransformation(25, 2) blurs with
            // radius 25 after downsampling by 2.
            binding.ivDefaultCover.visibility = View.GONE
            // Blurred background scaled to the screen's aspect ratio
            Glide.with(binding.ivBackground).load(info.track?.iconUrl).override(
                this@SleepMusicPlayerActivity.dpToPx(200),
                (this@SleepMusicPlayerActivity.dpToPx(200).toFloat() * Resources.getSystem().displayMetrics.heightPixels / this@SleepMusicPlayerActivity.screenWidth()).toInt()
            ).transform(BlurTransformation(25, 2)).listener(
                object : RequestListener<Drawable> {
                    // Returning false lets Glide still put the drawable into ivBackground. The
                    // listener only toggles the mask.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The mask is shown only over a successfully loaded background, so it
                        // never darkens an empty view.
                        binding.viewMask.visibility = View.VISIBLE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the mask stays hidden, which leaves the plain background.
                        binding.viewMask.visibility = View.GONE
                        return false
                    }
                }
            ).into(binding.ivBackground)
            // For the STORY category, the playlist name becomes the title and the track name moves
            // to the subtitle. Elsewhere the track name is the title and the playlist name is the
            // subtitle. Both fall back to the track name when there is no current playlist.
            if (PlayerManager.getCurrentPlaylist()?.id == MusicCategory.STORY.id.toString()) {
                binding.tvTitle.text = PlayerManager.getCurrentPlaylist()?.name ?: info.track?.name
                // The subtitle is set only when it would differ from the title. If the two match,
                // tvSubtitle keeps whatever text it had before.
                if (binding.tvTitle.text.toString() != info.track?.name) {
                    binding.tvSubtitle.text = info.track?.name
                }
            } else {
                binding.tvSubtitle.text = PlayerManager.getCurrentPlaylist()?.name ?: info.track?.name
                binding.tvTitle.text = info.track?.name
            }
        }
    }

    /**
     * Any mode other than RANDOM or SINGLE_CYCLE, null included, shows the repeat icon.
     */
    fun updateRepeatIcon(playMode: Enum<RepeatMode>?) {
        val icon = when (playMode) {
            RepeatMode.RANDOM -> R.drawable.svg_ic_random
            RepeatMode.SINGLE_CYCLE -> R.drawable.svg_ic_single_cycle
            else -> R.drawable.svg_ic_repeat
        }
        binding.ivPlayMode.setImageResource(icon)
    }

    /**
     * Three stored timer modes each fill the same format string with their own argument. Any other
     * value, including an unknown mode, shows the Content61 string held in width.
     */
    fun updateStatusText(binding: ActivitySleepMusicPlayerBinding) {

        val width = getString(R.string.blood_pressure_Sleep_Content61)
        binding.tvTimer.text = when (SettingsStore.sleepTimerMode) {
            StringDecoder.decode("", "") -> {
                getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            }
            StringDecoder.decode("", "") -> {
                getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            }
            else -> width
        }
    }

    /**
     * Called from the initial sync and from both playback observers, so the icon follows the
     * latest of those calls.
     */
    fun updatePlayState(isPlaying: Boolean) {
        val image = if (isPlaying) R.drawable.svg_pause_white else R.drawable.svg_play_white
        binding.ivPlay.setImageResource(image)
    }
}
