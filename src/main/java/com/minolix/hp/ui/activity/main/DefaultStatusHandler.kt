/*
 * Completes the current UpdateReminder step, passing null instead of a reminder type.
 */
package com.minolix.hp.ui.activity.main

import reminder.UpdateReminder
import kotlin.Unit

object DefaultStatusHandler : () -> Unit {
    override fun invoke() {
        UpdateReminder.complete(null)
    }
}
