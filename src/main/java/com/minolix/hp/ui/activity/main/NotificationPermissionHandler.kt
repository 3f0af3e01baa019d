/*
 * Ends the notification-permission step with the user's answer.
 */
package com.minolix.hp.ui.activity.main

import reminder.UpdateReminder
import kotlin.Unit

object NotificationPermissionHandler : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // A grant completes with null, while a denial completes with NOTIFICATION_PERMISSION.
            UpdateReminder.complete(null)
        } else {
            UpdateReminder.complete(UpdateReminder.ReminderType.NOTIFICATION_PERMISSION)
        }
    }
}
