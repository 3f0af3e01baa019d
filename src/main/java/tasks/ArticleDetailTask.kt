/*
 * Marks the article read on the IO dispatcher; execute suspends the caller until that ends, and
 * returns markRead's result.
 */
package tasks

import app.continuation.ArticleReadSaver
import com.minolix.hp.db.entity.ArticlesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The detail screen's start: marks [article] read. */
class ArticleDetailTask(private val article: ArticlesEntity) {
    suspend fun execute() = withContext(Dispatchers.IO) { ArticleReadSaver(article).markRead() }
}
