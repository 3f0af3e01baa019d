/*
 * Deletes one blood pressure record through the database DAO, then sets the model's deleteSuccess
 * flag on the main thread once the write has returned.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.viewmodel.PressureModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBloodPressureJob(private val entity: BloodPressureEntity, private val model: PressureModel) {
    suspend fun invoke() {
        entity.delStatus = 2
        // Records with syncStatus 1 are removed outright; any other record stays in the table with
        // delStatus and syncStatus both set to 2.
        if (entity.syncStatus == 1) {
            SQLDatabase.getInstance().bloodPressureDao().delete(
                entity
            )
        } else {
            entity.syncStatus = 2
            SQLDatabase.getInstance().bloodPressureDao()
                .insertOrUpdate(entity)
        }
        withContext(Dispatchers.Main) {
            model.deleteSuccess.value = true
        }
    }

}
