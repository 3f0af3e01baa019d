package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import sleepevents.SleepRecordEvent

internal class SleepRecordLoader(
    private val recordId: Long,
    private val activity: SleepHomeActivity,
    private val onResult: (String) -> Unit
) : () -> Unit
{
    override fun invoke() {
        SleepMonitorController.saveRecordTime(recordId)
        val recordText = activity.getSleepRepository().getRecordSummary(recordId)
        onResult(recordText)
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
            .e(SleepRecordEvent::class.java.name, SleepRecordEvent(recordText))
    }
}
