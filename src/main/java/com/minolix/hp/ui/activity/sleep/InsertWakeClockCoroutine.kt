/*
 * Stores a wake clock entry stamped with the current time through the clock DAO, then posts a
 * PressureRefreshEvent on the application-wide event bus.
 */
package com.minolix.hp.ui.activity.sleep

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ClockEntity
import com.minolix.hp.db.entity.ClockType
import events.PressureRefreshEvent

@Suppress("FunctionName")
internal suspend fun `insertWakeClock`() {
    val clockEntity = ClockEntity(ClockType.WAKE, System.currentTimeMillis())
    SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(clockEntity)
    // The event is posted only after the DAO call returns, so subscribers that reload can see the
    // new entry.
    ApplicationScopeViewModelProvider.eventBusCore.value
        .postEvent(PressureRefreshEvent::class.java.name, PressureRefreshEvent())
}
