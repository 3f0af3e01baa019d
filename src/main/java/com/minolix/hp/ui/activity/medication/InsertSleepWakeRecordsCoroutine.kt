package com.minolix.hp.ui.activity.medication

import events.PressureRefreshEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ClockEntity
import com.minolix.hp.db.entity.ClockType

suspend fun insertSleepWakeRecords() {
    SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(
        ClockEntity(type = ClockType.SLEEP, dealTime = System.currentTimeMillis()),
    )

    SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(
        ClockEntity(type = ClockType.WAKE, dealTime = System.currentTimeMillis()),
    )

    // Post the refresh event on the application-scoped event bus, keyed by its class name
    val event = PressureRefreshEvent()
    val core = ApplicationScopeViewModelProvider.eventBusCore.value
    val name = PressureRefreshEvent::class.java.name
    core.postEvent(name, event)
}
