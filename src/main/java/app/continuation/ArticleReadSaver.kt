/*
 * Marks a stored article as read by setting its isRead flag to 1 and saving it.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.save

class ArticleReadSaver(private val entity: ArticlesEntity) {

    fun markRead() {
        entity.isRead = 1
        SQLDatabase.getInstance().articlesDao().save(entity)
    }
}
