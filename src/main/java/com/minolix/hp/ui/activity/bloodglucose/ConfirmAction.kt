package com.minolix.hp.ui.activity.bloodglucose

/** The delete dialog's confirm: deletes the record. */
internal class ConfirmAction(
    private val activity: BloodGlucoseRecordDetailsActivity,
    private val cid: Long,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.delete(cid)
    }
}
