/*
 * Marks one heart-rate record deleted or removes it outright, then publishes its id to the model's
 * deletedId on the main thread.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.viewmodel.HeartRateRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateDeleteJob(
    private val recordId: Long,
    private val model: HeartRateRecordDetailsModel,
) {
    suspend fun run() {
        // Only the first matching row is handled; if none matches, nothing is written, but
        // deletedId is still set.
        SQLDatabase.getInstance().heartRateDao().queryByCidEffective(recordId).firstOrNull()?.apply {
            delStatus = 2 // 删除标记
            // A row with syncStatus 1 is removed; any other row stays stored, with delStatus and
            // syncStatus both 2.
            if (syncStatus == 1) {
                SQLDatabase.getInstance().heartRateDao().delete(arrayOf(this))
            } else {
                syncStatus = 2
                SQLDatabase.getInstance().heartRateDao().insertOrUpdate(arrayOf(this))
            }
        }
        withContext(Dispatchers.Main) {
            model.deletedId.value = recordId
        }
    }
}
