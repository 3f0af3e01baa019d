/*
 * Supplies the sleep DAO from the shared database instance and serves as a lazy initializer.
 */
package com.minolix.hp.ui.activity.sleep

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.SleepDao

internal object SleepDaoFactory : () -> SleepDao {
    override fun invoke(): SleepDao = SQLDatabase.getInstance().sleepDao()
}
