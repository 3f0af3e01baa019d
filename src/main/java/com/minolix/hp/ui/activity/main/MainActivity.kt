package com.minolix.hp.ui.activity.main

import androidx.fragment.app.DialogFragment
import reminder.UpdateReminder
import kotlin.Unit

/**
 * 首页
 */
class MainActivity {
    object MainDialogDismissHandler : (DialogFragment) -> Unit {
        override fun invoke(dialog: DialogFragment) {
            UpdateReminder.complete(UpdateReminder.ReminderType.RATING)
        }
    }
}
