/*
 * Shows an evening news-and-weather screen from JSON intent extras and, when the screen stops,
 * posts the same content as a notification. initContent parses the news list, the current weather
 * and a daily weather list, binds up to three news slots and four forecast days, and wires the
 * buttons to write selection extras into the intent before launchSplash. Those parsed values stay
 * in the fields, so onActivityStopped relies on initContent having run first. It then preloads the
 * news images as bitmaps off the main thread and hands everything to WeatherNewsNotification.
 */
package com.minolix.hp.notification.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import app.ui.binding.CoroutineScopes
import app.ui.binding.dpToPx
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.binding.setThrottledClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.frame.mvvm.base.Ktx
import com.minolix.hp.databinding.NotifyNewsWeatherNormalEveningBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.PushType
import com.weather.network.rsp.weather.WeatherInfo


import java.lang.ref.WeakReference

import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import messages.StringDecoder

import app.notify.WeatherNewsNotification

import app.tordafen.BaseTordaFenActivity

import app.ui.getNotificationManager
import app.ui.logDebug
import app.ui.logDebugWithTag

/**
 * The weatherInfo, newsList and weatherList fields are filled by initContent and read again by
 * onActivityStopped.
 */
class EveningNewsPushActivity : BaseTordaFenActivity() {
    lateinit var newsBinding: NotifyNewsWeatherNormalEveningBinding
    var weatherInfo: WeatherInfo? = null
    var newsList: ArrayList<NewsEntity> = arrayListOf()
    var weatherList: ArrayList<WeatherInfo> = arrayListOf()

    override fun onActivityStopped() {
        intent?.let { pushTypeIntent ->
            val pushType =
                GsonProvider.gson().fromJson(pushTypeIntent.getStringExtra(StringDecoder.decode("", "")), PushType::class.java)
            // If weatherInfo or pushType is still null, nothing is posted. This covers a stop
            // before initContent parsed the weather, or a missing push type extra.
            if (weatherInfo == null || weatherList == null || pushType == null) {
                return@let
            }
            CoroutineScopes.ioScope.launch {
                // Load the news images as bitmaps so the notification can show them
                newsList.forEach { news ->
                    try {
                        // submit().get() blocks until Glide finishes, which is why this runs in
                        // the IO scope. A failure for one item is caught so the remaining images
                        // still load, and that item's imageBmp is left as it was.
                        news.imageBmp =
                            WeakReference(Glide.with(Ktx.app).asBitmap().load(news.getPushPreImage()).submit().get())
                        StringDecoder.decode("", "").logDebugWithTag("")
                    } catch (e: Exception) {
                        (StringDecoder.decode("", "") + e.message).logDebug()
                    }
                }
                // The notification is built and posted on the main thread only after every image
                // attempt has finished. createNotification returns a pair, and only its second
                // value is posted under pushType.notifyId.
                withContext(Dispatchers.Main) {
                    WeatherNewsNotification(this@EveningNewsPushActivity, weatherInfo!!, weatherList, newsList)
                        .createNotification(
                            pushType, true, StringDecoder.decode("", "")
                        )
                        .second
                        .let {
                            // If no notification manager is returned, the notification is silently
                            // not posted.
                            getNotificationManager()
                                ?.notify(pushType.notifyId, it)
                        }
                }
            }
        }
    }

    /**
     * newsBinding is assigned only when this lazy value is first read, so it must be read before
     * initContent touches newsBinding.
     */
    override val contentBinding: ViewBinding by lazy {
        newsBinding = NotifyNewsWeatherNormalEveningBinding.inflate(layoutInflater)
        newsBinding
    }

    override fun initContent() {
        val newsListStr = intent.getStringExtra(StringDecoder.decode("", ""))
        // A missing or empty news extra closes the screen before any view is bound.
        if (TextUtils.isEmpty(newsListStr)) {
            finish()
            return
        }

        newsBinding.H.visibility = View.VISIBLE
        // The list must hold at least one item, because first() below throws on an empty list.
        newsList = GsonProvider.gson().fromJson<ArrayList<NewsEntity>>(newsListStr, NewsListType().type)!!
        val firstNews = newsList.first()
        newsBinding.apply {
            val lp1 = newsBinding.M.layoutParams as ViewGroup.MarginLayoutParams
            lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT
            M.layoutParams = lp1
            val lp2 = newsBinding.N.layoutParams as ViewGroup.MarginLayoutParams
            lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT
            N.layoutParams = lp2

            // Each slot pairs a title view, an image view and a play-icon view. Slots two and
            // three are bound only when the list has that many items.
            bindNewsItem(W, firstNews, B, E)
            if (newsList.size > 1) {
                val secondNews = newsList[1]
                bindNewsItem(X, secondNews, C, F)
            }
            if (newsList.size > 2) {
                // L stays hidden unless a third item exists, so its click handler below can only
                // fire when index 2 is valid.
                L.visibility = View.VISIBLE
                val thirdNews = newsList[2]
                bindNewsItem(Y, thirdNews, D, G)
            }

            weatherInfo =
                GsonProvider.gson().fromJson(intent.getStringExtra(StringDecoder.decode("", "")), WeatherInfo::class.java)
            weatherList = GsonProvider.gson()
                .fromJson<ArrayList<WeatherInfo>>(intent.getStringExtra(StringDecoder.decode("", "")), WeatherListType().type)!!
            // The weather list is read at indices 0 to 3, so it needs at least four entries.
            var day = weatherList[0]
            S.text = day.showWeekDay
            z.setImageResource(day.resId)
            R.text = day.tempStr

            day = weatherList[1]
            T.text = day.showWeekDay
            w.setImageResource(day.resId)
            O.text = day.tempStr
            day = weatherList[2]
            U.text = day.showWeekDay
            x.setImageResource(day.resId)
            P.text = day.tempStr
            day = weatherList[3]
            V.text = day.showWeekDay
            y.setImageResource(day.resId)
            Q.text = day.tempStr

            A.apply {
                visibility = View.VISIBLE
                setThrottledClickListener {
                    // autoFinish is set before dismissKeyguard so the screen can close once the
                    // keyguard handler runs.
                    autoFinish = true
                    dismissKeyguard(EveningNewsDismissHandler(this@EveningNewsPushActivity))
                }
            }

            I.setThrottledClickListener {
                // The news buttons write values into the intent before launchSplash. For J, K and
                // L, the second value equals the slot's position in newsList: 0, 1 or 2.
                intent.putExtra(StringDecoder.decode("", ""), 0)
                launchSplash()
            }

            J.setThrottledClickListener {
                intent.putExtra(StringDecoder.decode("", ""), 1)
                intent.putExtra(StringDecoder.decode("", ""), 0)
                launchSplash()
            }

            K.setThrottledClickListener {
                intent.putExtra(StringDecoder.decode("", ""), 1)
                intent.putExtra(StringDecoder.decode("", ""), 1)
                launchSplash()
            }

            L.setThrottledClickListener {
                intent.putExtra(StringDecoder.decode("", ""), 1)
                intent.putExtra(StringDecoder.decode("", ""), 2)
                launchSplash()
            }
        }
    }

    private fun bindNewsItem(
        textView: TextView,
        news: NewsEntity,
        imageView: ImageView,
        ivPlay: ImageView
    ) {
        textView.text = news.title
        // Crops the image to fill the view, then rounds its corners by 4 dp converted to pixels.
        val options = RequestOptions.centerCropTransform().transform(RoundedCorners(dpToPx(4)))
        Glide.with(this).load(news.getPushPreImage()).apply(options).into(imageView)
        // INVISIBLE rather than GONE keeps the play icon's space in the layout when an item has no
        // media.
        ivPlay.visibility = if (news.isHasMedia()) View.VISIBLE else View.INVISIBLE
        ivPlay.setImageResource(news.getMediaIconRes())
    }
}
