/*
 * Returns the first heart-rate row that queryByCidEffective gives for the time, or null when the
 * list is empty.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity

/**
 * 从数据库查询心率数据
 */
internal suspend fun QueryHeartRateCoroutine(date: Long): HeartRateEntity? {
    val heartRateDao = SQLDatabase.getInstance().heartRateDao()
    val list = heartRateDao.queryByCidEffective(date)
    return if (list.isNotEmpty()) {
        list[0]
    } else null
}
