/*
 * Looks up the effective blood glucose records for a cid and returns the first one, or null when
 * the query finds none.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity

class BloodGlucoseQueryContinuation(
    private val cid: Long,
) {
    suspend fun execute(): BloodGlucoseEntity? {
        val bloodSugarEntities = SQLDatabase.getInstance().bloodGlucoseDao().queryByCidEffective(cid)
        return if (bloodSugarEntities.isNotEmpty()) {
            bloodSugarEntities[0]
        } else {
            null
        }
    }
}
