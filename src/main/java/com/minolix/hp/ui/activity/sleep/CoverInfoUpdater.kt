package com.minolix.hp.ui.activity.sleep

import android.view.View
import com.bumptech.glide.Glide
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding
import schedule.ScheduleItem

class CoverInfoUpdater(
    private val self: SleepHomeActivity,
    private val binding: LayoutSleepAnalyzingBinding
) : (ScheduleItem?) -> Unit {
    override fun invoke(notes: ScheduleItem?) {
        when (notes) {
            null -> {
                binding.ivCover.visibility = View.GONE
                binding.tvMusicName.text = ""
            }

            else -> {
                binding.ivCover.visibility = View.VISIBLE
                Glide.with(binding.ivCover)
                    .load(notes.notes)
                    .into(binding.ivCover)
                binding.tvMusicName.text = notes.name
            }
        }

    }
}
