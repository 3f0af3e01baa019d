/*
 * Fills the custom notification layouts for a combined weather and news push. The content view
 * shows weather and the first news item, and the heads-up view shows only that item. The small and
 * big views show weather plus one or two news rows and get separate click targets from
 * bindClickTargets. Every click target gets a fresh Bundle from createExtras with the news list
 * and weather as Gson JSON, plus int values that differ per target. Each PendingIntent comes from
 * ContentIntents with PushObject.WEATHER or a copy with an offset notifyId.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.notification.item.MorningNewsPushActivity
import com.minolix.hp.model.PushObject
import com.weather.network.rsp.weather.WeatherInfo
import notification.BaseNotification
import notification.ContentIntents
import location.CityLocator
import app.ui.logDebug
import messages.StringDecoder
import json.GsonProvider
/**
 * newsList must hold at least one item, because every view reads newsList.first(), which throws
 * NoSuchElementException on an empty list.
 */
class WeatherNewsNotification2(
    context: Context,
    val weatherInfo: WeatherInfo,
    val newsList: ArrayList<NewsEntity>
) : BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        val contentView = RemoteViews(context.packageName, R.layout.notify_news_weather_64)
        bindPrimaryNews(contentView)
        bindWeatherInfo(contentView)
        // A fresh Bundle per target keeps this int out of the other targets' extras. The value 0
        // here and 1 in the heads-up view is what sets the two root clicks apart.
        val extras = createExtras()
        extras.putInt(StringDecoder.decode("", ""), 0)
        contentView.setOnClickPendingIntent(
            R.id.root,
            ContentIntents.createContentIntent(context, PushObject.WEATHER, extras)
        )
        return contentView
    }

    override fun createExtras(): Bundle = Bundle().apply {
        putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(newsList))
        putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(weatherInfo))
    }

    override fun createSmallView(): RemoteViews {
        val smallView = RemoteViews(context.packageName, R.layout.notify_news_weather_normal)
        bindWeatherInfo(smallView)
        bindNewsItem(smallView, R.id.tv_title_1, newsList.first(), R.id.iv_image_1, R.id.iv_media_1)
        // The second row is bound only when a second item exists. With one item, that row keeps
        // its layout defaults.
        if (newsList.size > 1) {
            bindNewsItem(smallView, R.id.tv_title_2, newsList[1], R.id.iv_image_2, R.id.iv_media_2)
        }
        bindClickTargets(smallView)
        return smallView
    }

    override fun getActivityClass(): Class<out Activity>? = MorningNewsPushActivity::class.java

    override fun createCustomHeadsUpView(): RemoteViews {
        val headsUpView = RemoteViews(context.packageName, R.layout.notify_news_weather_head)
        bindPrimaryNews(headsUpView)
        val extras = createExtras()
        extras.putInt(StringDecoder.decode("", ""), 1)
        headsUpView.setOnClickPendingIntent(
            R.id.root,
            ContentIntents.createContentIntent(context, PushObject.WEATHER, extras)
        )
        return headsUpView
    }

    override fun createBigView(): RemoteViews {
        val bigView = RemoteViews(context.packageName, R.layout.notify_news_weather_normal)
        bindWeatherInfo(bigView)
        bindNewsItem(bigView, R.id.tv_title_1, newsList.first(), R.id.iv_image_1, R.id.iv_media_1)
        if (newsList.size > 1) {
            bindNewsItem(bigView, R.id.tv_title_2, newsList[1], R.id.iv_image_2, R.id.iv_media_2)
        }
        // Clears the root padding, which the otherwise identical small view keeps from its layout.
        bigView.setViewPadding(R.id.root, 0, 0, 0, 0)
        bindClickTargets(bigView)
        return bigView
    }

    /**
     * The weather area adds one int, 0. Each news row adds two ints, 1 and then its row index 0, 1
     * or 2, and uses PushObject.WEATHER with notifyId raised by that row's offset.
     */
    fun bindClickTargets(remoteViews: RemoteViews) {
        val weatherExtras = createExtras()
        weatherExtras.putInt(StringDecoder.decode("", ""), 0)
        remoteViews.setOnClickPendingIntent(
            R.id.ll_weather,
            ContentIntents.createContentIntent(context, PushObject.WEATHER, weatherExtras)
        )

        val newsOneExtras = createExtras()
        newsOneExtras.putInt(StringDecoder.decode("", ""), 1)
        newsOneExtras.putInt(StringDecoder.decode("", ""), 0)
        remoteViews.setOnClickPendingIntent(
            R.id.rl_news1,
            ContentIntents.createContentIntent(context, PushObject.WEATHER.copy().apply { notifyId += 1 }, newsOneExtras)
        )

        val newsTwoExtras = createExtras()
        newsTwoExtras.putInt(StringDecoder.decode("", ""), 1)
        newsTwoExtras.putInt(StringDecoder.decode("", ""), 1)
        remoteViews.setOnClickPendingIntent(
            R.id.rl_news2,
            ContentIntents.createContentIntent(context, PushObject.WEATHER.copy().apply { notifyId += 2 }, newsTwoExtras)
        )

        val newsThreeExtras = createExtras()
        newsThreeExtras.putInt(StringDecoder.decode("", ""), 1)
        newsThreeExtras.putInt(StringDecoder.decode("", ""), 2)
        remoteViews.setOnClickPendingIntent(
            R.id.rl_news3,
            ContentIntents.createContentIntent(context, PushObject.WEATHER.copy().apply { notifyId += 3 }, newsThreeExtras)
        )
    }

    fun bindPrimaryNews(remoteViews: RemoteViews) {
        val newsEntity = newsList.first()
        remoteViews.setTextViewText(R.id.tv_title, newsEntity.title)
        val imageBitmap = newsEntity.imageBmp?.get()
        if (imageBitmap != null && !imageBitmap.isRecycled) {
            remoteViews.setImageViewBitmap(R.id.iv_image, imageBitmap)
        }
    }

    fun bindNewsItem(
        remoteViews: RemoteViews,
        titleRes: Int,
        newsEntity: NewsEntity,
        imageRes: Int,
        mediaRes: Int
    ) {
        remoteViews.setTextViewText(titleRes, newsEntity.title)
        val imageBitmap = newsEntity.imageBmp?.get()
        if (imageBitmap != null && !imageBitmap.isRecycled) {
            StringDecoder.decode("", "").logDebug()
            remoteViews.setImageViewBitmap(imageRes, imageBitmap)
        }
        // INVISIBLE keeps the icon's space reserved when the item has no media, so titles stay
        // aligned across rows.
        remoteViews.setViewVisibility(mediaRes, if (newsEntity.isHasMedia()) View.VISIBLE else View.INVISIBLE)
        remoteViews.setImageViewResource(mediaRes, newsEntity.getMediaIconRes())
    }

    fun bindWeatherInfo(remoteViews: RemoteViews) {
        val weatherIcon = weatherInfo.resId
        // A resId of 0 means there is no icon resource, so the layout's default weather image is
        // kept.
        if (weatherIcon != 0) {
            remoteViews.setImageViewResource(R.id.iv_weather, weatherIcon)
        }
        remoteViews.setTextViewText(R.id.tv_unit, WeatherInfo.unit)
        val main = weatherInfo.main
        // A null main passes null as the text.
        remoteViews.setTextViewText(R.id.tv_weather, main?.tempDes)
        remoteViews.setTextViewText(R.id.tv_location, CityLocator.getDisplayCityName())
    }
}
