package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity

/** Query effective heart rate by cid, take first record if any */
suspend fun queryHeartRateJob(cid: Long): HeartRateEntity? {
    val list = SQLDatabase.getInstance().heartRateDao().queryByCidEffective(cid)
    return list.getOrNull(0)
}
