package com.minolix.hp.ui.activity.sleep

import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding
import player.AudioPlayer

class RepeatModeIconUpdater(
    private val self: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding
) : (AudioPlayer.RepeatMode?) -> Unit {
    override fun invoke(value: AudioPlayer.RepeatMode?) {
        when (value) {
            AudioPlayer.RepeatMode.LIST_CYCLE -> binding.ivPlayMode.setImageResource(R.drawable.svg_ic_repeat)
            AudioPlayer.RepeatMode.RANDOM -> binding.ivPlayMode.setImageResource(R.drawable.svg_ic_random)
            AudioPlayer.RepeatMode.SINGLE_CYCLE -> binding.ivPlayMode.setImageResource(R.drawable.svg_ic_single_cycle)
            else -> Unit
        }
    }

}
