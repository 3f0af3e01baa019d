package app.continuation

import app.ui.binding.debug
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.NewsEntity
import i9.e_2

class SetNewsReadJob(private val entity: NewsEntity) {
    suspend fun invoke() {
        entity.read = 1
        entity.readTime = System.currentTimeMillis()
        debug(e_2.a("", "") + entity.readTime)
        SQLDatabase.getInstance().newsDao().insertOrUpdate(entity)
    }
}
