/*
 * Saves articles inside SQLDatabase's runInTransaction. A call made on the main looper launches
 * the write in CoroutineScopes.ioScope and returns at once. A call from any other thread writes
 * synchronously.
 */
package com.minolix.hp.db.entity

import android.os.Looper
import com.minolix.hp.db.SQLDatabase
import app.ui.binding.CoroutineScopes
import kotlinx.coroutines.launch

fun ArticlesDao.save(vararg entitys: ArticlesEntity) {
    val runnable = Runnable { saveInTransaction(*entitys) }
    // On the main thread the write is moved into a coroutine
    if (Looper.getMainLooper() == Looper.myLooper()) {
        CoroutineScopes.ioScope.launch {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}

private fun ArticlesDao.saveInTransaction(vararg entitys: ArticlesEntity) {
    SQLDatabase.getInstance().runInTransaction(Runnable { insertOrUpdateQuietly(*entitys) })
}

/**
 * Any exception from the insert is caught and dropped, so callers get no failure signal.
 */
private fun ArticlesDao.insertOrUpdateQuietly(vararg entitys: ArticlesEntity) {
    try {
        insertOrUpdate(*entitys)
    } catch (e: Exception) {
    }
}
