/*
 * Shows the player's track list in a bottom sheet with a sleep-timer header, and plays a tapped
 * row by reloading the current playlist at that position. Rows are read from
 * PlayerManager.getItems() once, when the view is built. After that, two LiveData observers redraw
 * the whole list: one on every playing change, the other when a new track id starts playing. The
 * header reflects the stored sleep timer mode and opens MusicTimerBottomDialog. Each row marks and
 * colors the track being played and shows its length rounded up to whole minutes.
 */
package com.minolix.hp.ui.dialog

import app.dialog.PlaylistHeaderClickHandler
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.TimerMode
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogMusicPlaylistBinding
import com.minolix.hp.databinding.ItemMusicPlaylistDialogHeaderBinding
import com.minolix.hp.player.PlayerCore
import com.minolix.hp.player.PlayerManager
import messages.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import events.PlaylistChangedEvent

class MusicPlaylistBottomDialog : BaseVbBottomSheetDialogFragment<DialogMusicPlaylistBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    var playlistCallback: PlaylistCallback? = null

    interface PlaylistCallback {
        fun onPlaylistAction()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            playlistView.layoutManager = LinearLayoutManager(context)
            val adapter = PlaylistAdapter()
            // A tap does nothing when PlayerManager has no current playlist.
            adapter.setOnItemClickListener { _, _, position ->
                PlayerManager.getCurrentPlaylist()?.let { PlayerManager.loadPlaylist(it, position) }
            }
            playlistView.adapter = adapter
            adapter.setList(PlayerManager.getItems())

            val headerBinding = ItemMusicPlaylistDialogHeaderBinding.inflate(layoutInflater)
            headerBinding.apply {
                // This tint is overwritten right away by bindHeader below.
                icon.imageTintList = ColorStateList.valueOf(Color.BLUE)

                timerText.setOnClickListener {
                    // The timer dialog opens on the stored mode and gets a
                    // PlaylistHeaderClickHandler, built from this dialog and the header binding,
                    // as its selection callback.
                    MusicTimerBottomDialog(TimerMode.valueOf(SettingsStore.sleepTimerMode), PlaylistHeaderClickHandler(this@MusicPlaylistBottomDialog, headerBinding))
                        .showDialog(parentFragmentManager)
                }

                // TimerMode.valueOf throws IllegalArgumentException if the stored string matches
                // no TimerMode name.
                val mode = TimerMode.valueOf(SettingsStore.sleepTimerMode)
                headerBinding.bindHeader(mode)
            }
            adapter.addHeaderView(headerBinding.root)

            PlayerManager.getPlayingLiveData().observe(this@MusicPlaylistBottomDialog) {
                adapter.notifyDataSetChanged()
            }

            // Holds the id of the last track seen playing; the observer below reads and updates it
            // across emissions, and it starts as null.
            var mediaTitle: String? = null

            PlayerManager.getPlayStateLiveData().observe(this@MusicPlaylistBottomDialog) { state ->
                val narrow = mediaTitle != state.track?.id
                // The list is redrawn only when the id differs from the last one and the player is
                // playing, so repeated states for one track cause no redraw, and a change seen
                // while paused is picked up on a later emission once playing.
                if (narrow && PlayerManager.isPlaying()) {
                    mediaTitle = state.track?.id
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Chooses the header text and the shared icon and text color from the mode's ordinal. Ordinals
     * 1 to 3 keep the highlight color c8_7 and use the formatted string. Ordinals above 3 keep
     * both the default text and c8_7.
     */
    fun ItemMusicPlaylistDialogHeaderBinding.bindHeader(
        mode: TimerMode
    ) {
        var str = getString(R.string.blood_pressure_Sleep_Content61)
        var colorRes = R.color.c8_7

        // The first mode keeps the default text and uses the plain color
        when (mode.ordinal) {
            0 -> colorRes = R.color.t1
            1 -> str = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            2 -> str = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
            3 -> str = getString(R.string.blood_pressure_Sleep_Content58, StringDecoder.decode("", ""))
        }

        val color = ContextCompat.getColor(requireContext(), colorRes)
        icon.imageTintList = ColorStateList.valueOf(color)
        timerText.text = str
        timerText.setTextColor(color)
    }

    /**
     * The colors are read with requireContext when the adapter is built, so it can only be created
     * while the dialog is attached.
     */
    inner class PlaylistAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_sleep_music_play_list) {
        @JvmField
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.t1)
        @JvmField
        val highlightColor = ContextCompat.getColor(requireContext(), R.color.c8_7)

        override fun convert(holder: BaseViewHolder, item: Any) {
            // Any item that is not a PlayerCore.PlaybackTrack throws ClassCastException here.
            val track = item as PlayerCore.PlaybackTrack
            // A row is active only while the player is playing and its id equals the current
            // item's, so a paused track shows no marker and the plain title color.
            val isActive = PlayerManager.isPlaying() && PlayerManager.getCurrentItem()?.id == track.id

            holder.setGone(R.id.iv_playing, !isActive)
            holder.setText(R.id.tv_title, track.name)

            val seconds = track.duration
            val minutes = seconds / 60
            // Rounds up to whole minutes: 125 s is 2 min with 5 s left, shown as 3; 120 s shows 2;
            // 0 shows 0.
            val displayMinutes = if (seconds % 60 > 0) minutes + 1 else minutes

            holder.setText(R.id.tv_duration, getString(R.string.blood_pressure_Sleep_Content58, displayMinutes.toString()))
            holder.setTextColor(R.id.tv_title, if (isActive) highlightColor else defaultColor)
        }
    }
}
