/*
 * Records an article as read by upserting its id with the current time into the FAQ table that the
 * recommendation loader filters by.
 */
package app.continuation

import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.FaqEntity
import com.minolix.hp.network.entity.resp.SleepArticles

internal class MarkFaqReadCoroutine(private val articles: SleepArticles) {

    suspend fun run() {
        SQLDatabase.getInstance().faqDao().insertOrUpdate(
            arrayOf(FaqEntity(articles.id, System.currentTimeMillis())),
        )
    }
}
