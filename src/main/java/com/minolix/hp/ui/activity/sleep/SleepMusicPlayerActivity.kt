package com.minolix.hp.ui.activity.sleep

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
import core.AppContainer
import extensions.dpToPx
import extensions.screenWidth
import app.ui.binding.setThrottledClickListener
import messages.StringDecoder
import playback.PlaybackConfig.RepeatMode
import indicator.ProgressIndicator
import schedule.ScheduleBase
import schedule.ScheduleItem
import app.settings.SettingsStore
import app.sleep.listener.MusicItem
import app.sleep.listener.PlaylistListener
import statusbar.TopViewHelper
import app.dialog.TimerMode

class SleepMusicPlayerActivity :
    BaseActivity<com.frame.mvvm.base.viewmodel.BaseViewModel, ActivitySleepMusicPlayerBinding>() {
    companion object {
        @JvmField
        val EXTRA_KEY = StringDecoder.decode("", "")

        // Shows a toast when the player has no tracks queued.
        private fun SleepMusicPlayerActivity.hasPlaylist(): Boolean =
            (!PlayerManager.items.isNullOrEmpty()).also { if (!it) ToastUtils.d(R.string.blood_pressure_Sleep_Content75) }

        fun start(context: Context) {
            context.startActivity(Intent(context, SleepMusicPlayerActivity::class.java))
        }

        fun startWithItem(context: Context, item: MusicItem) {
            val intent = Intent(context, SleepMusicPlayerActivity::class.java)
            intent.putExtra(EXTRA_KEY, item)
            context.startActivity(intent)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        ProgressIndicator.finishLoadingPage(this, false)
        TopViewHelper.setupStatusBar(this)
        val binding = getBinding()
        TopViewHelper.applyStatusBarPadding(binding.llBack, 0)
        TopViewHelper.applyStatusBarPadding(binding.tvTimer, 0)

        val musicItem = intent.getSerializableExtra(EXTRA_KEY) as? MusicItem
        if (musicItem != null) {
            AnalyticsManager.logEventWithParams(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to musicItem.label
            )
        }

        binding.bannerView.load(this, MusicItem.PLAYER)

        binding.llBack.setOnClickListener {
            finish()
        }

        binding.ivPlaylist.setThrottledClickListener {
            AnalyticsManager.logEvent(StringDecoder.decode("", ""), false)
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                val dialog = MusicPlaylistBottomDialog()
                dialog.listener = PlaylistListener()
                dialog.show(supportFragmentManager)
            } else {
                SleepMusicListActivity.start(this@SleepMusicPlayerActivity, null)
            }
        }

        updateStatusText(binding)

        binding.tvTimer.setThrottledClickListener {
            val initialTimerMode = SettingsStore.timezoneId
            MusicTimerBottomDialog(TimerMode.valueOf(initialTimerMode), PlayerStateListener(this@SleepMusicPlayerActivity, binding)).show(supportFragmentManager)
        }

        binding.ivPrevious.setThrottledClickListener {
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                AnalyticsManager.logEvent(StringDecoder.decode("", ""), false)
                PlayerManager.skipPrevious()
            }
        }

        binding.ivPlay.setThrottledClickListener {
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                if (PlayerManager.isPlaying) AnalyticsManager.logEvent(StringDecoder.decode("", ""), false) else AnalyticsManager.logEvent(StringDecoder.decode("", ""), false)
                PlayerManager.togglePlay()
            }
        }

        binding.ivNext.setThrottledClickListener {
            if (this@SleepMusicPlayerActivity.hasPlaylist()) {
                AnalyticsManager.logEvent(StringDecoder.decode("", ""), false)
                PlayerManager.skipNext()
            }
        }

        binding.ivPlayMode.setThrottledClickListener {
            AnalyticsManager.logEvent(StringDecoder.decode("", ""), false)
            PlayerManager.cyclePlayMode()
        }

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

        PlayerManager.playingLiveData.observe(this@SleepMusicPlayerActivity) { isPlaying ->
            if (isPlaying == true) {
                cacheName = null
                this@SleepMusicPlayerActivity.updatePlayState(!isPlaying)
            }
        }
        PlayerManager.playerStateLiveData.observe(this@SleepMusicPlayerActivity) { info ->
            this@SleepMusicPlayerActivity.updateSongInfo(info)
            this@SleepMusicPlayerActivity.updateProgress(null)
        }
        PlayerManager.playModeLiveData.observe(this@SleepMusicPlayerActivity) { playMode ->
            this@SleepMusicPlayerActivity.updateRepeatIcon(playMode)
        }
        PlayerManager.playStateLiveData.observe(this@SleepMusicPlayerActivity) { item ->
            this@SleepMusicPlayerActivity.updateProgress(item)
            if (cacheName != item.title && PlayerManager.isPlaying) {
                cacheName = item.title
                this@SleepMusicPlayerActivity.updatePlayState(true)
            }
        }

        this@SleepMusicPlayerActivity.updateProgress(PlayerManager.playStateLiveData.value)
        this@SleepMusicPlayerActivity.updateRepeatIcon(RepeatMode.valueOf(SettingsStore.languageCode))
        this@SleepMusicPlayerActivity.updatePlayState(PlayerManager.isPlaying)
        this@SleepMusicPlayerActivity.updateSongInfo(PlayerManager.playerStateLiveData.value)
    }

    fun updateProgress(item: ScheduleItem<PlayerCore, PlayerCore.PlaybackTrack, PlayerCore.TrackExtra>?) {
        val binding = getBinding()
        if (item == null) {
            binding.tvCurrentTime.text = StringDecoder.decode("", "")
            binding.tvTotalTime.text = StringDecoder.decode("", "")
            binding.seekBar.progress = 0
        } else {
            binding.tvCurrentTime.text = item.startTime
            binding.tvTotalTime.text = item.endTime
            binding.seekBar.progress = item.endDay.toInt()
            binding.seekBar.max = item.startDay.toInt()
        }
    }

    fun updateSongInfo(info: ScheduleBase<PlayerCore, PlayerCore.PlaybackTrack, PlayerCore.TrackExtra>?) {
        val binding = getBinding()
        if (info == null) {
            binding.ivCover.visibility = View.GONE
            binding.ivDefaultCover.visibility = View.GONE
            binding.tvTitle.text = ""
            binding.viewMask.visibility = View.GONE

        } else {
            val imageUrl = info.notes
            binding.ivCover.visibility = View.VISIBLE
            Glide.with(binding.ivCover).load(imageUrl).into(binding.ivCover)

            binding.ivDefaultCover.visibility = View.GONE
            // Blurred background scaled to the screen's aspect ratio
            Glide.with(binding.ivBackground).load(info.notes).override(
                this@SleepMusicPlayerActivity.dpToPx(200),
                (this@SleepMusicPlayerActivity.dpToPx(200).toFloat() * Resources.getSystem().displayMetrics.heightPixels / this@SleepMusicPlayerActivity.screenWidth()).toInt()
            ).transform(li.b_2(25, 2)).listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.viewMask.visibility = View.VISIBLE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.viewMask.visibility = View.GONE
                        return false
                    }
                }
            ).into(binding.ivBackground)
            if ((PlayerManager.currentPlaylist?.id ?: 0) == MusicCategory.STORY.id) {
                binding.tvTitle.text = PlayerManager.currentPlaylist?.title ?: info.name
                if (binding.tvTitle.text.toString() != info.name) {
                    binding.tvSubtitle.text = info.name
                }
            } else {
                binding.tvSubtitle.text = PlayerManager.currentPlaylist?.title ?: info.name
                binding.tvTitle.text = info.name
            }
        }
    }

    fun updateRepeatIcon(playMode: RepeatMode?) {
        val icon = when (playMode) {
            RepeatMode.RANDOM -> R.drawable.svg_ic_random
            RepeatMode.SINGLE_CYCLE -> R.drawable.svg_ic_single_cycle
            else -> R.drawable.svg_ic_repeat
        }
        getBinding().ivPlayMode.setImageResource(icon)
    }

    fun updateStatusText(binding: ActivitySleepMusicPlayerBinding) {

        val width = getString(R.string.blood_pressure_Sleep_Content61)
        binding.tvTimer.text = when (SettingsStore.timezoneId) {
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

    fun updatePlayState(isPlaying: Boolean) {
        val image = if (isPlaying) R.drawable.svg_pause_white else R.drawable.svg_play_white
        getBinding().ivPlay.setImageResource(image)
    }
}
