/*
 * Maps a playlist repeat mode to the mode button's icon, with a separate drawable for each of list
 * cycle, random and single cycle. Null or any other value leaves the current icon unchanged.
 */
package com.minolix.hp.ui.activity.sleep

import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding
import playback.PlaylistState

class RepeatModeIconUpdater(
    private val self: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding
) : (Enum<PlaylistState.RepeatMode>?) -> Unit {
    override fun invoke(value: Enum<PlaylistState.RepeatMode>?) {
        when (value) {
            PlaylistState.RepeatMode.LIST_CYCLE -> binding.modeBtn.setImageResource(R.drawable.svg_ic_repeat)
            PlaylistState.RepeatMode.RANDOM -> binding.modeBtn.setImageResource(R.drawable.svg_ic_random)
            PlaylistState.RepeatMode.SINGLE_CYCLE -> binding.modeBtn.setImageResource(R.drawable.svg_ic_single_cycle)
            else -> Unit
        }
    }

}
