/*
 * Shows a confirmation dialog on the activity and hands it a ConfirmAction built for the same
 * record time.
 */
package com.minolix.hp.ui.activity.bloodglucose

import messages.StringDecoder

internal class DialogInvoker(
    private val activity: BloodGlucoseRecordDetailsActivity,
    private val time: Long,
) : () -> Unit {
    override fun invoke() {
        activity.showConfirmDialog(
            activity,
            StringDecoder.decode("", ""),
            true,
            ConfirmAction(activity, time)
        )
    }
}
