package com.minolix.hp.ui.activity.medication

class RefreshTimeItemAction(
    private val index: Int,
    private val activity: CreateTreatmentActivity,
) : () -> Unit {

    override fun invoke() {
        if (index >= 0) {
            activity.medicationAdapter.removeAt(index)
            if (index == 0) {
                activity.updateSummary()
            }
        }
    }
}
