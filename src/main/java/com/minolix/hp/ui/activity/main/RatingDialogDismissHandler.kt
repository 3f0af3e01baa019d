/*
 * Completes the RATING start-up step when the rating dialog is dismissed.
 */
package com.minolix.hp.ui.activity.main

import androidx.fragment.app.DialogFragment
import reminder.UpdateReminder
import kotlin.Unit

object RatingDialogDismissHandler : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        UpdateReminder.complete(UpdateReminder.ReminderType.RATING)
    }
}
