package com.minolix.hp.ui.activity.medication

import com.minolix.hp.db.entity.MedicationInfoEntity

class MedicationEntityChangedListener(
    private val index: Int,
    private val activity: CreateTreatmentActivity,
) : (MedicationInfoEntity) -> Unit {

    override fun invoke(button: MedicationInfoEntity) {
        if (index >= 0) {
            activity.medicationAdapter.notifyItemChanged(index)
            if (index == 0) {
                activity.updateSummary()
            }
        } else {
            activity.medicationAdapter.addData(button)
            if (activity.medicationAdapter.data.size == 1) {
                activity.updateSummary()
            }
        }
    }
}
