/*
 * Builds the evening weather-and-news notification from the current weather, a forecast list and a
 * news list. The content and heads-up views show the top news item and attach one root tap intent.
 * The small and big views share one layout, fill four forecast slots and up to two news rows, and
 * bind separate tap targets for the weather block and three news rows. Every tap intent comes from
 * ContentIntents with PushObject.WEATHER and a fresh createExtras Bundle that carries all three
 * data sets as JSON plus index extras.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.PushObject
import com.minolix.hp.notification.item.EveningNewsPushActivity
import com.weather.network.rsp.weather.WeatherInfo
import json.GsonProvider
import location.CityLocator
import messages.StringDecoder
import notification.BaseNotification
import notification.ContentIntents

class WeatherNewsNotification(
    context: Context,
    val currentWeather: WeatherInfo,
    val weatherList: ArrayList<WeatherInfo>,
    val newsList: ArrayList<NewsEntity>
) : BaseNotification(context) {

    override fun createContentView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_weather_64).apply {
            bindTopNews(this)
            // A resId of 0 is not a valid resource id, so in that case the layout's default icon
            // stays.
            currentWeather.resId.let { if (it != 0) setImageViewResource(R.id.iv_weather, it) }
            setTextViewText(R.id.tv_unit, WeatherInfo.unit)
            // main may be null; the text then becomes null, which a TextView shows as empty.
            setTextViewText(R.id.tv_weather, currentWeather.main?.tempDes)
            setTextViewText(R.id.tv_location, CityLocator.getDisplayCityName())
            setOnClickPendingIntent(
                R.id.root, ContentIntents.createContentIntent(
                    context,
                    PushObject.WEATHER,
                    createExtras().apply {
                        putInt(StringDecoder.decode("", ""), 0)
                    }
                )
            )
        }
        return remoteViews
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The lists and the weather are serialized to JSON with the shared Gson so they fit in
            // the Bundle as strings. This runs again on every createExtras call, so four times in
            // bindTapActions alone.
            putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(newsList))
            putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(currentWeather))
            putString(StringDecoder.decode("", ""), GsonProvider.gson().toJson(weatherList))
        }
    }

    override fun createSmallView(): RemoteViews {
        RemoteViews(context.packageName, R.layout.notify_news_weather_normal_evening).run {
            bindWeatherForecast(this)

            // first() throws NoSuchElementException on an empty newsList. The second row is filled
            // only when a second item exists; otherwise the layout's defaults remain.
            bindNewsItem(this, R.id.tv_title_1, newsList.first(), R.id.iv_image_1, R.id.iv_media_1)

            if (newsList.size > 1) {
                val newsEntity2 = newsList[1]
                bindNewsItem(this, R.id.tv_title_2, newsEntity2, R.id.iv_image_2, R.id.iv_media_2)
            }

            bindTapActions(this)
            return this
        }
    }

    override fun createCustomHeadsUpView(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_news_weather_head).apply {
            bindTopNews(this)
            setOnClickPendingIntent(
                R.id.root, ContentIntents.createContentIntent(
                    context,
                    PushObject.WEATHER,
                    createExtras().apply {
                        putInt(StringDecoder.decode("", ""), 1)
                    }
                )
            )
        }
        return remoteViews
    }

    override fun createBigView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_news_weather_normal_evening).apply {
            bindWeatherForecast(this)

            bindNewsItem(this, R.id.tv_title_1, newsList.first(), R.id.iv_image_1, R.id.iv_media_1)

            if (newsList.size > 1) {
                val newsEntity2 = newsList[1]
                bindNewsItem(this, R.id.tv_title_2, newsEntity2, R.id.iv_image_2, R.id.iv_media_2)
            }

            // Only the big view clears the root padding; otherwise it matches createSmallView.
            setViewPadding(R.id.root, 0, 0, 0, 0)

            bindTapActions(this)
        }
    }

    override fun getActivityClass(): Class<out Activity> {
        return EveningNewsPushActivity::class.java
    }

    /**
     * The weather block gets the int 0, and the news rows get 1 plus their row index 0, 1 or 2.
     * With WEATHER.notifyId = N, the news rows pass objects carrying N+1, N+2 and N+3, while the
     * weather block passes WEATHER itself.
     */
    fun bindTapActions(remoteViews: RemoteViews) {
        remoteViews.run {
            setOnClickPendingIntent(
                R.id.ll_weather,
                ContentIntents.createContentIntent(context, PushObject.WEATHER, createExtras().apply {
                    putInt(StringDecoder.decode("", ""), 0)
                })
            )
            // each news item uses a copy of the push type with its own notify id
            setOnClickPendingIntent(
                R.id.rl_news1,
                ContentIntents.createContentIntent(context,
                    PushObject.WEATHER.copy().apply { notifyId += 1 }, createExtras().apply {
                        putInt(StringDecoder.decode("", ""), 1)
                        putInt(StringDecoder.decode("", ""), 0)
                    })
            )

            setOnClickPendingIntent(
                R.id.rl_news2,
                ContentIntents.createContentIntent(context,
                    PushObject.WEATHER.copy().apply { notifyId += 2 }, createExtras().apply {
                        putInt(StringDecoder.decode("", ""), 1)
                        putInt(StringDecoder.decode("", ""), 1)
                    })
            )

            setOnClickPendingIntent(
                R.id.rl_news3,
                ContentIntents.createContentIntent(context, PushObject.WEATHER.copy().apply { notifyId += 3 }, createExtras().apply {
                    putInt(StringDecoder.decode("", ""), 1)
                    putInt(StringDecoder.decode("", ""), 2)
                })
            )
        }
    }

    /**
     * Used by the content and heads-up views; it fills tv_title and iv_image from the first news
     * item, which must exist.
     */
    fun bindTopNews(remoteViews: RemoteViews) {
        val newsEntity = newsList.first()
        remoteViews.setTextViewText(R.id.tv_title, newsEntity.title)
        val bitmap: Bitmap? = newsEntity.imageBmp?.get()
        // This is true only for a non-null bitmap that is not recycled. A recycled bitmap cannot
        // be drawn or parcelled, so in both failing cases the image is left as the layout has it.
        if (bitmap?.isRecycled == false) {
            remoteViews.setImageViewBitmap(R.id.iv_image, bitmap)
        }
    }

    fun bindNewsItem(
        remoteViews: RemoteViews,
        titleId: Int,
        newsEntity: NewsEntity,
        imageId: Int,
        mediaId: Int
    ) {
        remoteViews.run {
            setTextViewText(titleId, newsEntity.title)
            val bitmap = newsEntity.imageBmp?.get()
            if (bitmap?.isRecycled == false) {
                setImageViewBitmap(imageId, bitmap)
            }
            // INVISIBLE, unlike GONE, keeps the icon's space in the row; the icon resource is set
            // either way.
            setViewVisibility(mediaId, if (newsEntity.isHasMedia()) View.VISIBLE else View.INVISIBLE)
            setImageViewResource(mediaId, newsEntity.getMediaIconRes())
        }
    }

    // fills the current entry and the next three forecast entries
    fun bindWeatherForecast(remoteViews: RemoteViews) {
        // Index 0 fills the present slot from weatherList, not from currentWeather. A list shorter
        // than four entries throws IndexOutOfBoundsException.
        remoteViews.run {
            weatherList[0].apply {
                setTextViewText(R.id.tv_present_time, showWeekDay)
                setImageViewResource(R.id.img_present, resId)
                setTextViewText(R.id.tv_present_temperature, tempStr)
            }

            weatherList[1].apply {
                setTextViewText(R.id.tv_time_next1, showWeekDay)
                setImageViewResource(R.id.img_next1, resId)
                setTextViewText(R.id.tv_next1_temperature, tempStr)
            }

            weatherList[2].apply {
                setTextViewText(R.id.tv_time_next2, showWeekDay)
                setImageViewResource(R.id.img_next2, resId)
                setTextViewText(R.id.tv_next2_temperature, tempStr)
            }

            weatherList[3].apply {
                setTextViewText(R.id.tv_time_next3, showWeekDay)
                setImageViewResource(R.id.img_next3, resId)
                setTextViewText(R.id.tv_next3_temperature, tempStr)
            }
        }
    }
}
