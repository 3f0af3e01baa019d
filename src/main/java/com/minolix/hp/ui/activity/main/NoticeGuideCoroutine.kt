/*
 * Runs the NOTICE_GUIDE start-up step. If NoticeGuideDialog reports that no guide was shown, the
 * step completes at once. Otherwise the guide's dismiss handler completes it later.
 */
package com.minolix.hp.ui.activity.main

import androidx.fragment.app.DialogFragment
import com.minolix.hp.ui.dialog.NoticeGuideDialog
import reminder.UpdateReminder
import kotlin.Unit

class NoticeGuideCoroutine(private val activity: MainActivity) {
    suspend fun run() : Unit {
        val shown = NoticeGuideDialog.checkShowGuideOne(activity, null, NoticeGuideDismissHandler)
        if (!shown) {
            UpdateReminder.complete(UpdateReminder.ReminderType.NOTICE_GUIDE)
        }
    }

    /**
     * Also completes NOTICE_GUIDE, for callers that take a no-argument confirm callback.
     */
    object NoticeGuideConfirmHandler : () -> Unit {
        override fun invoke() {
            UpdateReminder.complete(UpdateReminder.ReminderType.NOTICE_GUIDE)
        }
    }

    object NoticeGuideDismissHandler : (DialogFragment) -> Unit {
        override fun invoke(dialog: DialogFragment) {
            UpdateReminder.complete(UpdateReminder.ReminderType.NOTICE_GUIDE)
        }
    }
}
