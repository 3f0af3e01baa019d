/*
 * Deletes the blood glucose record for a cid, then reports the cid to the detail view model on the
 * main thread. Only the first effective record is touched: if its syncStatus is 1 it is removed
 * outright, otherwise it is kept with delStatus 2 and syncStatus 2.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodGlucoseDeleteContinuation(
    private val cid: Long,
    private val viewModel: BloodGlucoseRecordDetailsModel,
) {
    suspend fun execute() {
        val bloodSugarEntities = SQLDatabase.getInstance().bloodGlucoseDao().queryByCidEffective(cid)
        if (bloodSugarEntities.isNotEmpty()) {
            val bloodSugarEntity = bloodSugarEntities.first()
            bloodSugarEntity.delStatus = 2
            if (bloodSugarEntity.syncStatus == 1) {
                SQLDatabase.getInstance().bloodGlucoseDao().delete(bloodSugarEntity)
            } else {
                bloodSugarEntity.syncStatus = 2
                SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(bloodSugarEntity)
            }
        }
        // The cid is posted even when no record matched, and any exception from setting the value
        // is swallowed.
        withContext(Dispatchers.Main) {
            try {
                viewModel.deletedCid.value = cid
            } catch (th: Exception) {
            }
        }
    }
}
