/*
 * Shows a lock-screen style page with up to three news items and the current weather, both read as
 * JSON from the launching intent. initContent parses the extras, fills the layout and stores the
 * weather so that onActivityStopped can later turn the same content into a system notification.
 * Leaving the page preloads each news image on the IO scope, then builds and posts the
 * notification on the main thread. Clicks write index extras into the intent before launchSplash
 * runs.
 */
package com.minolix.hp.notification.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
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
import com.google.gson.reflect.TypeToken
import com.minolix.hp.databinding.NotifyNewsWeatherNormalBinding
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.PushType
import com.weather.network.rsp.weather.WeatherInfo
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.CityLocator
import messages.StringDecoder
import notification.BaseNotification
import app.notify.WeatherNewsNotification2
import app.tordafen.BaseTordaFenActivity
import app.ui.getNotificationManager
import app.ui.binding.debug
import app.ui.binding.error
import java.lang.ref.WeakReference

/**
 * newsList is written once in initContent and read again in onActivityStopped, so both paths show
 * the same items.
 */
class MorningNewsPushActivity : BaseTordaFenActivity() {
    private lateinit var newsBinding: NotifyNewsWeatherNormalBinding

    private var weatherInfo: WeatherInfo? = null
    private var newsList: ArrayList<NewsEntity> = ArrayList()

    /**
     * Runs only when initContent got far enough to set weatherInfo; otherwise nothing is posted.
     */
    override fun onActivityStopped() {
        val notifyType =
            intent?.getStringExtra(StringDecoder.decode("", ""))?.let {
                GsonProvider.gson().fromJson(it,
                    PushType::class.java)
            }

        if (weatherInfo == null) {
            return
        }

        notifyType?.apply {
            val localCache = this
            // Preload the news images, then post the notification on the main thread.
            CoroutineScopes.ioScope.launch {
                // Each image is fetched in turn with a blocking Glide call, so this must stay off
                // the main thread; a failed item is logged and keeps going without a bitmap.
                newsList.forEach { info ->
                    try {
                        val bitmap =
                            Glide.with(Ktx.app).asBitmap().load(info.getPushPreImage()).submit()
                                .get()
                        // Held weakly, so the bitmap may already be collected by the time the
                        // notification reads it.
                        info.imageBmp = WeakReference(bitmap)
                        StringDecoder.decode("", "").debug()
                    } catch (ne: Exception) {
                        (StringDecoder.decode("", "") + ne.message).error()
                    }
                }
                // The notification is built and posted on the main thread only after every image
                // attempt has finished.
                withContext(Dispatchers.Main) {
                    val weatherNewsNotification: BaseNotification = WeatherNewsNotification2(
                        this@MorningNewsPushActivity,
                        weatherInfo!!,
                        newsList
                    )
                    val oneNotification = weatherNewsNotification.createNotification(
                        localCache,
                        true,
                        StringDecoder.decode("", "")
                    ).second
                    val notificationManager = getNotificationManager()
                    // Reposting with the same notifyId replaces the earlier notification of this
                    // push type.
                    notificationManager?.notify(localCache.notifyId, oneNotification)
                }
            }
        }
    }

    /**
     * newsBinding is set only as a side effect of first reading this value, so newsBinding must
     * not be used before contentBinding has been read.
     */
    override val contentBinding: ViewBinding by lazy {
        newsBinding = NotifyNewsWeatherNormalBinding.inflate(layoutInflater)
        newsBinding
    }

    override fun initContent() {
        val newsListStr = intent.getStringExtra(StringDecoder.decode("", ""))
        // A missing or empty news extra closes the page at once, before weatherInfo is set.
        if (TextUtils.isEmpty(newsListStr)) {
            finish()
            return
        }

        newsBinding.E.visibility = View.VISIBLE

        val type = object :
            TypeToken<ArrayList<NewsEntity>>() {}.type
        newsList = GsonProvider.gson().fromJson(newsListStr, type)

        // The list must hold at least one item, since first() throws when it is empty.
        bindNewsItem(newsBinding.M,
            newsList.first(),
            newsBinding.x,
            newsBinding.A)

        // The second and third slots are filled only when the list is long enough; with two items,
        // the third slot is left as the layout defines it.
        if (newsList.size > 1) {
            bindNewsItem(newsBinding.N,
                newsList[1],
                newsBinding.y,
                newsBinding.B)
        }

        if (newsList.size > 2) {
            newsBinding.I.visibility = View.VISIBLE
            bindNewsItem(newsBinding.O,
                newsList[2],
                newsBinding.z,
                newsBinding.C)
        }

        (newsBinding.J.layoutParams as MarginLayoutParams).apply {
            // Setting layoutParams again makes the view lay itself out with the new wrap-content
            // height.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            newsBinding.J.layoutParams = this
        }

        (newsBinding.K.layoutParams as MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            newsBinding.K.layoutParams = this
        }

        val weatherInfoStr = intent.getStringExtra(StringDecoder.decode("", ""))
        val info = GsonProvider.gson().fromJson(weatherInfoStr, WeatherInfo::class.java)
        weatherInfo = info

        // A resId of 0 means no icon, so the image resource is left unchanged.
        info!!.resId.takeIf { it != 0 }?.let {
            newsBinding.D.setImageResource(it)
        }
        newsBinding.P.text = WeatherInfo.unit
        newsBinding.Q.text = info.main?.tempDes
        newsBinding.L.text = CityLocator.getDisplayCityName()

        newsBinding.w.visibility = View.VISIBLE
        // The throttled listener ignores rapid repeat taps; this one sets autoFinish and dismisses
        // the keyguard through MorningNewsDismissHandler.
        newsBinding.w.setThrottledClickListener {
            autoFinish = true
            dismissKeyguard(MorningNewsDismissHandler(this))
        }

        newsBinding.F.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 0)
            launchSplash()
        }

        // Each news click writes its index (0, 1 or 2 here) into the intent before launchSplash,
        // so the next screen can tell which item was tapped.
        newsBinding.G.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 0)
            launchSplash()
        }

        newsBinding.H.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)

            intent.putExtra(StringDecoder.decode("", ""), 1)
            launchSplash()
        }

        newsBinding.I.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 2)
            launchSplash()
        }
    }

    /**
     * Fills one news slot: the title, the image center-cropped with 4 dp rounded corners, and the
     * media icon.
     */
    private fun bindNewsItem(
        titleView: TextView,
        item: NewsEntity,
        imageView: ImageView,
        mediaIcon: ImageView,
    ) {
        titleView.text = item.title
        val options = RequestOptions.centerCropTransform().transform(RoundedCorners(dpToPx(4)))
        Glide.with(this).load(item.getPushPreImage()).apply(options).into(imageView)

        // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether or not
        // an item has media.
        mediaIcon.visibility = if (item.isHasMedia()) View.VISIBLE else View.INVISIBLE
        mediaIcon.setImageResource(item.getMediaIconRes())
    }
}
