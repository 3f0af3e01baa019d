/*
 * Fills the custom notification layouts for a single news item. All variants share bindNewsContent
 * for title, comment count and the cached image and avatar bitmaps. The small and big variants
 * pick a hot or read layout by groupType and show the media icon only when the item has media.
 * Extras carry the whole entity as Gson JSON, and NewsHotPushActivity is given as the activity
 * class.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.notification.item.NewsHotPushActivity
import notification.BaseNotification
import messages.StringDecoder
import json.GsonProvider
class NewsNotification(
    context: Context,
    val news: NewsEntity
) : BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        val contentView = RemoteViews(context.packageName, R.layout.notify_news_64)
        bindNewsContent(contentView)
        return contentView
    }

    /**
     * The whole NewsEntity is serialised with the shared Gson instance under a decoded key.
     */
    override fun createExtras(): Bundle = Bundle().apply {
        putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(news))
    }

    override fun createSmallView(): RemoteViews {
        // groupType 4 selects the hot layout. A null groupType or any other value picks the read
        // layout; for example, groupType 2 gives notify_news_hot_read_normal.
        val smallView = if (news.groupType != null && news.groupType == 4) {
            RemoteViews(context.packageName, R.layout.notify_news_hot_normal)
        } else {
            RemoteViews(context.packageName, R.layout.notify_news_hot_read_normal)
        }
        bindNewsContent(smallView)
        // GONE frees the icon's space when the item has no media.
        smallView.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) View.VISIBLE else View.GONE)
        smallView.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        return smallView
    }

    override fun getActivityClass(): Class<out Activity>? = NewsHotPushActivity::class.java

    override fun createCustomHeadsUpView(): RemoteViews {
        val headsUpView = RemoteViews(context.packageName, R.layout.notify_news_head)
        bindNewsContent(headsUpView)
        return headsUpView
    }

    override fun createBigView(): RemoteViews {
        val bigView = if (news.groupType != null && news.groupType == 4) {
            RemoteViews(context.packageName, R.layout.notify_news_hot_normal_31)
        } else {
            RemoteViews(context.packageName, R.layout.notify_news_hot_read_normal_31)
        }
        bindNewsContent(bigView)
        bigView.setViewVisibility(R.id.iv_media, if (news.isHasMedia()) View.VISIBLE else View.GONE)
        bigView.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        return bigView
    }

    fun bindNewsContent(remoteViews: RemoteViews) {
        remoteViews.setTextViewText(R.id.tv_title, news.title)
        remoteViews.setTextViewText(R.id.tv_comment_count, news.commentCount.toString())

        // Both bitmaps are read through get() and may already be cleared. A null or recycled
        // bitmap is skipped, so the layout's default image stays in place instead of a bitmap that
        // can no longer be drawn.
        val imageBitmap = news.imageBmp?.get()
        if (imageBitmap != null && !imageBitmap.isRecycled) {
            remoteViews.setImageViewBitmap(R.id.iv_image, imageBitmap)
        }

        val avatarBitmap = news.commentHeadBmp?.get()
        if (avatarBitmap != null && !avatarBitmap.isRecycled) {
            remoteViews.setImageViewBitmap(R.id.iv_avatar, avatarBitmap)
        }
    }
}
