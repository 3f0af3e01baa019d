/*
 * Handles the result of an update prompt. It stores the prompt time both in PushIntentHandler, for
 * its 3-second throttle, and in SettingsStore. For a non-forced update it clears the reminder on
 * accept, or on decline completes VERSION_UPDATE or APP_OPEN depending on whether info came with
 * the intent.
 */
package com.minolix.hp.ui.activity.main

import com.minolix.hp.model.CheckVersionInfo

import reminder.UpdateReminder

import kotlin.jvm.internal.Ref

import app.settings.SettingsStore

class VersionCheckCallback(
    private val newVersionInfoRef: Ref.ObjectRef<CheckVersionInfo?>,
    private val checkVersionInfo: CheckVersionInfo?
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        PushIntentHandler.lastUpdatePromptTime = System.currentTimeMillis()
        val newVersionInfo = newVersionInfoRef.element
        // Null info counts as forced, so a forced prompt changes neither the reminder state nor
        // anything else except the two timestamps.
        val isForceUpdate = newVersionInfo == null || newVersionInfo.isFullForce
        if (!isForceUpdate) {
            if (accepted) {
                UpdateReminder.clear()
            } else {
                UpdateReminder.complete(
                    if (checkVersionInfo == null) UpdateReminder.ReminderType.VERSION_UPDATE
                    else UpdateReminder.ReminderType.APP_OPEN
                )
            }
        }
        SettingsStore.updatePromptTime = System.currentTimeMillis()
    }
}
