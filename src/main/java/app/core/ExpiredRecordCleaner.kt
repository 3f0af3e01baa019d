/*
 * Deletes dream DAO rows whose time falls before a cutoff 30 days earlier than Clock.now().
 */
package app.core

import app.time.Clock
import com.minolix.hp.db.SQLDatabase

/**
 * 删除 30 天之前的记录
 */
class ExpiredRecordCleaner {

    suspend fun clean() {
        val deadline = Clock.now() - 30L * 24 * 3600 * 1000
        SQLDatabase.getInstance().dreamDao().deleteByTime(deadline)
    }
}
