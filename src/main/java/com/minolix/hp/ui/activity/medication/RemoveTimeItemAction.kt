package com.minolix.hp.ui.activity.medication

class RemoveTimeItemAction(
    private val index: Int,
    private val activity: CreateTreatmentActivity,
) : () -> Unit {

    override fun invoke() {
        if (index >= 0) activity.timeAdapter.removeAt(index)
    }
}
