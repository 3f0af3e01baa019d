/*
 * Callback that saves the record time for the given id and formats that id as wake time text
 * through the activity's view model. It passes the text to onResult before broadcasting it in a
 * WakeUpTimeChangedEvent, which is imported here as SleepRecordEvent.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.WakeUpTimeChangedEvent as SleepRecordEvent

internal class SleepRecordLoader(
    private val recordId: Long,
    private val activity: SleepHomeActivity,
    private val onResult: (String) -> Unit
) : () -> Unit
{
    override fun invoke() {
        SleepMonitorController.saveRecordTime(recordId)
        val recordText = activity.viewModel.formatWakeTime(recordId)
        onResult(recordText)
        ApplicationScopeViewModelProvider.eventBusCore.value
            .postEvent(SleepRecordEvent::class.java.name, SleepRecordEvent(recordText))
    }
}
