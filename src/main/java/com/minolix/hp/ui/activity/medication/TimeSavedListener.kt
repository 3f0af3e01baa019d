package com.minolix.hp.ui.activity.medication

import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.db.entity.MedicationTimeEntity

class TimeSavedListener(
    private val entity: MedicationTimeEntity?,
    private val index: Int,
    private val activity: CreateTreatmentActivity,
) : (Long) -> Unit {

    override fun invoke(button: Long) {
        entity?.time = button

        if (index >= 0) {
            activity.timeAdapter.notifyItemChanged(index)
        } else {
            // A time in the same minute is already listed
            for (existing in activity.timeAdapter.data) {
                if (button / 60_000 == existing.time / 60_000) {
                    ToastUtils.showShort(R.string.blood_pressure_Setting_Complete)
                    return
                }
            }

            activity.timeAdapter.addData(entity ?: MedicationTimeEntity(0L, button, true))

            ToastUtils.showShort(R.string.blood_pressure_RecordNotice_AddSuccess)
        }
    }
}
