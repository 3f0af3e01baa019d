/*
 * Waits one second after start-up, then decides what to do with the STARTUP reminder. What it does
 * depends on whether the main screen is paused and on how many times the app has been opened.
 */
package com.minolix.hp.ui.activity.main

import com.minolix.hp.PressureApp
import kotlinx.coroutines.delay
import reminder.UpdateReminder
import app.settings.SettingsStore
import kotlin.Unit

class DelayedStartupCheck(private val activity: MainActivity) {
    suspend fun run() : Unit {
        delay(1000)
        // isPaused is set by MainActivity's onPause and onResume.
        if (activity.isPaused) {
            // 页面暂停时放回队首等待展示
            UpdateReminder.queue?.addFirst(UpdateReminder.ReminderType.STARTUP)
        } else if (SettingsStore.openCount > 1 && !PressureApp.shouldSkip(activity)) {
            PressureApp.pendingLaunch = false
            UpdateReminder.complete(UpdateReminder.ReminderType.STARTUP)
        } else {
            PressureApp.pendingLaunch = false
        }
    }
}
