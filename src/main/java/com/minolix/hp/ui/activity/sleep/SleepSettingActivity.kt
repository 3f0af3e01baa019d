/*
 * Lets the user set a wake-up time and a bedtime, each picked in a bottom-sheet dialog. Both times
 * are seeded from SettingsStore, falling back to 8:30 and 23:00. Each row wires its own pick and
 * dismiss callbacks. These write back to startMillis or endMillis, refresh the labels and post bus
 * events.
 */
package com.minolix.hp.ui.activity.sleep

import android.os.Bundle
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivitySleepSettingBinding
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.SleepPickTimeBottomDialog
import notification.PushCenter
import app.settings.SettingsStore
import util.DateFormatter
class SleepSettingActivity : ToolbarActivity<BaseViewModel, ActivitySleepSettingBinding>() {

    /**
     * A zero or negative stored value counts as unset.
     */
    var startMillis = run {
        val saved = SettingsStore.morningReminderTime
        if (saved <= 0) DateFormatter.toMillis(8, 30) else saved
    }

    var endMillis = run {
        val saved = SettingsStore.bedtimeMillis
        if (saved <= 0) DateFormatter.toMillis(23, 0) else saved
    }

    fun showTimePicker(
        initial: Long,
        is24: Boolean,
        onPick: (Long) -> Unit,
        onDismiss: (Boolean) -> Unit
    ) {
        SleepPickTimeBottomDialog(initial, onPick, onDismiss).showDialog(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.blood_pressure_Step16)
        setToolbarTitle(title)

        // The labels show the seeded values before any pick is made.
        binding.tvWakeupTime.text = formatTime(startMillis)
        binding.tvSleepTime.text = formatTime(endMillis)

        // The bedtime dialog's dismiss result sets the remind switch, while the wake-up dialog's
        // dismiss result sets the wake-up switch.
        binding.llSleep.setOnClickListener {
            showTimePicker(
                endMillis,
                true,
                EndTimePickedListener(this, binding),
                SleepSettingsChangedListener(this)
            )
        }

        binding.llWakeup.setOnClickListener {
            showTimePicker(
                startMillis,
                true,
                StartTimePickedListener(this, binding),
                SleepToggleListener(this)
            )
        }
    }

    fun formatTime(timestamp: Long): String {
        var dateFormat = StringDecoder.decode("", "")
        return DateFormatter.format(timestamp, dateFormat)
    }

    /**
     * Sets the flag that the callbacks use to mark push data as needing an update.
     */
    fun markDataChanged() {
        PushCenter.isNeedUpdate = true
    }
}
