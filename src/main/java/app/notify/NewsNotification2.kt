package app.notify

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.ui.binding.dpToPx
import app.ui.binding.screenWidth
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.notification.item.NewsPushActivity
import json.GsonProvider
import messages.StringDecoder
import notification.BaseNotification

class NewsNotification2(val appContext: Context, val news: NewsEntity) : BaseNotification(appContext) {

    override fun createContentView(): RemoteViews {
        // 创建一个位于RemoteViews布局
        val contentView = RemoteViews(appContext.packageName, R.layout.notify_news_64)
        // 设置标题
        bindContent(contentView, 0, 0, 0)
        return contentView
    }

    override fun createExtras(): Bundle {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(news))
        return bundle
    }

    override fun createSmallView(): RemoteViews {
        val smallView = RemoteViews(appContext.packageName, R.layout.notify_news_normal)
        // 设置标题
        bindContent(smallView, 0, 0, 0)
        smallView.setViewVisibility(R.id.iv_media, if (news.isHasMedia) View.VISIBLE else View.GONE)
        smallView.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        return smallView
    }

    override fun getActivityClass() = NewsPushActivity::class.java
    override fun createCustomHeadsUpView(): RemoteViews {
        val customHeadsUpView = RemoteViews(appContext.packageName, R.layout.notify_news_head)
        bindContent(customHeadsUpView, appContext.dpToPx(7), appContext.dpToPx(80), appContext.dpToPx(48))
        return customHeadsUpView
    }

    override fun createBigView(): RemoteViews {
        val view = RemoteViews(appContext.packageName, R.layout.notify_news_normal)
        // 设置标题
        bindContent(view, appContext.dpToPx(14), appContext.screenWidth() - appContext.dpToPx(50), appContext.dpToPx(176))
        view.setViewVisibility(R.id.ll_icon, View.GONE)
        view.setViewVisibility(R.id.iv_media, if (news.isHasMedia) View.VISIBLE else View.GONE)
        view.setImageViewResource(R.id.iv_media, news.getMediaIconRes())
        return view
    }

    fun bindContent(remoteViews: RemoteViews, radius: Int, width: Int, height: Int) {
        remoteViews.setTextViewText(R.id.tv_title, news.title)
        news.imageBmp?.get()?.let { bmp ->
            if (!bmp.isRecycled) {
                remoteViews.setImageViewBitmap(R.id.iv_image, bmp)
            }
        }

    }

}
