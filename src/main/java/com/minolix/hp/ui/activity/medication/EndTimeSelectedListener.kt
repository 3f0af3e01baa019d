package com.minolix.hp.ui.activity.medication

import util.DateFormatter
import com.minolix.hp.databinding.ActivityCreateTreatmentBinding

class EndTimeSelectedListener(
    private val activity: CreateTreatmentActivity,
    private val binding: ActivityCreateTreatmentBinding,
) : (Long) -> Unit {

    override fun invoke(button: Long) {
        val value = DateFormatter.startOfDay(button)
        activity.showTime(binding.endTimeText, value)
        activity.endTime = value
    }
}
