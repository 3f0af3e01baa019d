/*
 * Saves a blood glucose entity, stamps the blood sugar reminder clock with the current time, and
 * posts a PressureRefreshEvent on the application-wide event bus. Only after those steps does it
 * switch to the main thread to complete the event tracker and publish the result to the view
 * model.
 */
package app.continuation

import events.PressureRefreshEvent
import app.repository.BloodGlucoseLevels
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.ClockEntity
import com.minolix.hp.db.entity.ClockType
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodGlucoseSaveContinuation(
    private val entity: BloodGlucoseEntity,
    private val eventTracker: BloodGlucoseLevels.EventTracker,
    private val viewModel: BloodGlucoseRecordDetailsModel,
) {
    suspend fun execute() {
        val row = SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(entity)
        val resetReminder = ClockEntity(ClockType.BLOOD_SUGAR_TRACK, System.currentTimeMillis())
        SQLDatabase.getInstance().clockDao().insertOrUpdateRemindMark(resetReminder)
        val dataChangeEvent = PressureRefreshEvent()
        ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(
            PressureRefreshEvent::class.java.name,
            dataChangeEvent
        )
        withContext(Dispatchers.Main) {
            BloodGlucoseLevels.complete(eventTracker)
            try {
                // A non-empty result from insertOrUpdate counts as success and publishes the saved
                // entity. An empty result publishes null, and any exception from the assignment is
                // swallowed.
                if (row.isNotEmpty()) {
                    viewModel.savedEntity.value = entity
                } else {
                    viewModel.savedEntity.value = null
                }
            } catch (th: Exception) {
            }
        }
    }
}
