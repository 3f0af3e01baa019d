/*
 * Pick callback for the wake-up time: it updates the activity's startMillis, saves the value
 * through SleepMonitorController, redraws the label and posts a WakeUpTimeChangedEvent.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivitySleepSettingBinding
import events.WakeUpTimeChangedEvent

internal class StartTimePickedListener(
    private val activity: SleepSettingActivity,
    private val binding: ActivitySleepSettingBinding
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        activity.startMillis = it
        SleepMonitorController.saveRecordTime(it)
        binding.tvWakeupTime.text = activity.formatTime(it)
        // The event carries the label as formatted, read back from the view.
        val text = binding.tvWakeupTime.text.toString()
        val event = WakeUpTimeChangedEvent(text)
        val core = ApplicationScopeViewModelProvider.eventBusCore.value
        core.postEvent(WakeUpTimeChangedEvent::class.java.name, event)
    }
}
