package com.minolix.hp.ui.activity.medication

import com.minolix.hp.db.entity.Frequency

class FrequencySelectedListener(
    private val activity: CreateTreatmentActivity,
) : (Frequency) -> Unit {

    override fun invoke(button: Frequency) {
        if (activity.frequency != button) {
            activity.frequency = button
            activity.updateSummary()
            activity.onFrequencyChanged(button)
        }
    }
}
