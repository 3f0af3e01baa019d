/*
 * Writes news push status rows through insertOrUpdate inside a database transaction. When called
 * from the main thread it moves the work to the IO coroutine scope and returns before the write;
 * otherwise it runs synchronously on the caller's thread.
 */
package com.minolix.hp.db.entity

import android.os.Looper
import app.ui.binding.CoroutineScopes
import com.minolix.hp.db.SQLDatabase
import kotlinx.coroutines.launch

fun save(dao: NewsPushStatusDao, vararg entitys: NewsPushStatusEntity) {
    val block = Runnable {
        SQLDatabase.getInstance().runInTransaction {
            try {
                dao.insertOrUpdate(*entitys)
            }catch (e:Exception){
            }
        }
    }

    if (Looper.getMainLooper() == Looper.myLooper()) {
        CoroutineScopes.ioScope.launch {
            block.run()
        }
    } else {
        block.run()
    }
}
