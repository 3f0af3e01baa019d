package com.minolix.hp.ui.activity.medication

import util.DateFormatter
import com.minolix.hp.databinding.ActivityCreateTreatmentBinding

class StartTimeSelectedListener(
    private val activity: CreateTreatmentActivity,
    private val binding: ActivityCreateTreatmentBinding,
) : (Long) -> Unit {

    override fun invoke(button: Long) {
        val value = DateFormatter.startOfDay(button)

        activity.showTime(binding.startTimeText, value)
        activity.startTime = value
    }
}
