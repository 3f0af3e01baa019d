/*
 * Builds a heart-rate entity from the given values and upserts it. It then stores a heart-rate
 * reminder mark and posts refresh and notify events. Finally it reports the entity, or null, to
 * the model on the main thread. A recordId of -1 creates a row with a new id; any other id
 * overwrites that row.
 */
package app.continuation

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ClockEntity
import com.minolix.hp.db.entity.ClockType
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.viewmodel.HeartRateRecordDetailsModel
import events.NotifyEvent
import events.PressureRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.BloodPressureLevels
import time.Clock

class HeartRateSaveJob(
    private val recordId: Long,
    private val type: Int,
    private val source: BloodPressureLevels.Level,
    private val value: Double,
    private val model: HeartRateRecordDetailsModel,
) {
    suspend fun run() {
        // Both branches stamp the current time and store value as hrv. Only the update branch sets
        // syncStatus to 2; a new row keeps the constructor default.
        val recordTmp =
            if (recordId == -1L) {
                // 新增心率数据
                HeartRateEntity(
                    Clock.nextId(),
                    0L,
                    type,
                    source.kind,
                    System.currentTimeMillis(),
                    hrv = value,
                )
            } else {
                // 更新
                HeartRateEntity(
                    recordId,
                    0L,
                    type,
                    source.kind,
                    System.currentTimeMillis(),
                    hrv = value,
                    syncStatus = 2,
                )
            }
        val ids =
            SQLDatabase
                .getInstance()
                .heartRateDao()
                .insertOrUpdate(arrayOf(recordTmp))
        // 提醒标记
        ClockEntity(ClockType.HEART_RATE_TRACK, System.currentTimeMillis()).also {
            SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(it)
        }
        // 通过事件总线发送刷新事件，以事件类名为键
        val event = PressureRefreshEvent()
        // Events are keyed by class name and are posted whether or not the upsert returned ids.
        // NotifyEvent carries the cid of the entity just built.
        val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
        eventBus.postEvent(PressureRefreshEvent::class.java.name, event)
        eventBus.postEvent(NotifyEvent::class.java.name, NotifyEvent(recordTmp.cid))

        withContext(Dispatchers.Main) {
            // An empty id array from insertOrUpdate counts as failure and sets saved to null.
            if (ids.isNotEmpty()) {
                model.saved.value = recordTmp
            } else {
                model.saved.value = null
            }
        }
    }
}
