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

class MorningNewsPushActivity : BaseTordaFenActivity() {
    private lateinit var binding4: NotifyNewsWeatherNormalBinding

    private var weatherInfo: WeatherInfo? = null
    private var newsList: ArrayList<NewsEntity> = ArrayList()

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
            CoroutineScopes.mainScope.launch {
                newsList.forEach { info ->
                    try {
                        val bitmap =
                            Glide.with(Ktx.app).asBitmap().load(info.getPushPreImage()).submit()
                                .get()
                        info.imageBmp = WeakReference(bitmap)
                        StringDecoder.decode("", "").debug()
                    } catch (ne: Exception) {
                        (StringDecoder.decode("", "") + ne.message).error()
                    }
                }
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
                    notificationManager?.notify(localCache.notifyId, oneNotification)
                }
            }
        }
    }

    override val contentBinding: ViewBinding by lazy {
        binding4 = NotifyNewsWeatherNormalBinding.inflate(layoutInflater)
        binding4
    }

    override fun initContent() {
        val newsListStr = intent.getStringExtra(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(newsListStr)) {
            finish()
            return
        }

        binding4.E.visibility = View.VISIBLE

        val type = object :
            TypeToken<ArrayList<NewsEntity>>() {}.type
        newsList = GsonProvider.gson().fromJson(newsListStr, type)

        bindNewsItem(binding4.M,
            newsList.first(),
            binding4.x,
            binding4.A)

        if (newsList.size > 1) {
            bindNewsItem(binding4.N,
                newsList[1],
                binding4.y,
                binding4.B)
        }

        if (newsList.size > 2) {
            binding4.I.visibility = View.VISIBLE
            bindNewsItem(binding4.O,
                newsList[2],
                binding4.z,
                binding4.C)
        }

        (binding4.J.layoutParams as MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding4.J.layoutParams = this
        }

        (binding4.K.layoutParams as MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding4.K.layoutParams = this
        }

        val weatherInfoStr = intent.getStringExtra(StringDecoder.decode("", ""))
        val info = GsonProvider.gson().fromJson(weatherInfoStr, WeatherInfo::class.java)
        weatherInfo = info

        info!!.resId.takeIf { it != 0 }?.let {
            binding4.D.setImageResource(it)
        }
        binding4.P.text = WeatherInfo.unit
        binding4.Q.text = info.main?.tempDes
        binding4.L.text = CityLocator.getDisplayCityName()

        binding4.w.visibility = View.VISIBLE
        binding4.w.setThrottledClickListener {
            autoFinish = true
            dismissKeyguard(MorningNewsDismissHandler(this))
        }

        binding4.F.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 0)
            launchSplash()
        }

        binding4.G.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 0)
            launchSplash()
        }

        binding4.H.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)

            intent.putExtra(StringDecoder.decode("", ""), 1)
            launchSplash()
        }

        binding4.I.setThrottledClickListener {
            intent.putExtra(StringDecoder.decode("", ""), 1)
            intent.putExtra(StringDecoder.decode("", ""), 2)
            launchSplash()
        }
    }

    private fun bindNewsItem(
        binding: TextView,
        item: NewsEntity,
        imgBinding: ImageView,
        imgBinding2: ImageView,
    ) {
        binding.text = item.title
        val options = RequestOptions.centerCropTransform().transform(RoundedCorners(dpToPx(4)))
        Glide.with(this).load(item.getPushPreImage()).apply(options).into(imgBinding)

        imgBinding2.visibility = if (item.isHasMedia()) View.VISIBLE else View.INVISIBLE
        imgBinding2.setImageResource(item.getMediaIconRes())
    }
}
