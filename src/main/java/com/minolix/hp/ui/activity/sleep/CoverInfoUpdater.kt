/*
 * Shows the current track on the sleep-analysis layout. A null track hides the cover and clears
 * the title. Any other track makes the cover visible, loads its icon URL into it and shows its
 * name.
 */
package com.minolix.hp.ui.activity.sleep

import android.view.View
import com.bumptech.glide.Glide
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding
import com.minolix.hp.player.PlayerCore

class CoverInfoUpdater(
    private val self: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding
) : (PlayerCore.PlaybackTrack?) -> Unit {
    override fun invoke(notes: PlayerCore.PlaybackTrack?) {
        when (notes) {
            null -> {
                binding.ivCover.visibility = View.GONE
                binding.tvMusicName.text = ""
            }

            else -> {
                binding.ivCover.visibility = View.VISIBLE
                // Glide.with(view) ties the image request to the lifecycle of whatever hosts that
                // view.
                Glide.with(binding.ivCover)
                    .load(notes.iconUrl)
                    .into(binding.ivCover)
                binding.tvMusicName.text = notes.name
            }
        }

    }
}
