/*
 * Builds the RemoteViews of a retention notification for a news item or an article; when both are
 * given, the news item's title and picture win. The big and small views share one layout, which
 * bindContent fills with the title and picture. The collapsed and heads-up layouts are returned
 * unfilled.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.db.entity.NewsEntity
import notification.BaseNotification

/** The retention notification of a news item or an article: its title and picture. */
class ArticleNotification(
    context: Context,
    val newsEntity: NewsEntity? = null,
    val articlesEntity: ArticlesEntity? = null
) : BaseNotification(context) {

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_retention_normal_31).also { bindContent(it) }
    }

    override fun createContentView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_retention_64)
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_retention_head)
    }

    override fun getActivityClass(): Class<out Activity>? { return null }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createSmallView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_retention_normal_31).also { bindContent(it) }
    }

    fun bindContent(remoteViews: RemoteViews) {
        // With no news item, or a news item whose title is null, the article's title is used; if
        // both are null, null is passed.
        remoteViews.setTextViewText(R.id.tv_title, newsEntity?.title ?: articlesEntity?.title)
        val bitmap = newsEntity?.commentHeadBmp?.get() ?: articlesEntity?.imageBmp?.get()
        // If the picture is gone or has been recycled, the layout keeps its own image and no
        // recycled bitmap is handed to the view.
        if (bitmap != null && !bitmap.isRecycled) remoteViews.setImageViewBitmap(R.id.iv_image, bitmap)
    }
}
