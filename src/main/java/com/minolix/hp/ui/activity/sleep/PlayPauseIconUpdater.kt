/*
 * Sets the play button's image from a Boolean. True shows the play icon and false shows the pause
 * icon, because the when tests the negated value.
 */
package com.minolix.hp.ui.activity.sleep

import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding

class PlayPauseIconUpdater(
    private val self: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.playBtn.setImageResource(
            when (!value) {
                true -> R.drawable.svg_pause
                false -> R.drawable.svg_play
            }
        )
    }

}
