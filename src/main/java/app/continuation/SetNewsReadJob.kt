/*
 * Marks a news entity read with the current time, logs that time through the debug extension, and
 * saves the entity via the news DAO.
 */
package app.continuation

import app.ui.binding.debug
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.NewsEntity
import messages.StringDecoder
class SetNewsReadJob(private val entity: NewsEntity) {
    suspend fun invoke() {
        entity.isRead = 1
        entity.readTime = System.currentTimeMillis()
        (StringDecoder.decode("", "") + entity.readTime).debug()
        SQLDatabase.getInstance().newsDao().insertOrUpdate(entity)
    }
}
