package app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.frame.mvvm.base.Ktx
import com.weather.ui.WeatherDetailActivity
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import network.NetworkResult

/**
 * The weather module's link to the app that hosts it: the application, and the app's
 * [WeatherCallback] (its weather and city requests, ads, analytics and news list), which the app
 * sets at start.
 */
object AppContextHolder {
    /** What the weather module asks of the host app (the app's `MainCallWeather`). */
    interface WeatherCallback {
        fun showNativeAd(layout: RelativeLayout)
        fun showNativeAdPlaceholder(layout: FrameLayout)
        fun fetchCity(): Any?
        suspend fun fetchWeatherDetail(req: WeatherDetailReq): NetworkResult<WeatherDetailRsp>
        suspend fun fetchCurrentWeather(req: WeatherCurrentReq): NetworkResult<WeatherCurrentRsp>
        fun trackEvent(id: String)
        fun showNewsView(
            activity: AppCompatActivity,
            rvNews: RecyclerView,
            nsv: NestedScrollView,
            onScrollStop: NestedScrollView.OnScrollChangeListener,
        )
    }

    lateinit var callback: WeatherCallback

    /** Opens the weather detail screen ([from]: the entry it is opened from). */
    fun openWeather(activity: Activity, from: String) {
        activity.startActivity(Intent(activity, WeatherDetailActivity::class.java))
    }

    fun getApplication(): Application = Ktx.app

    /** Where the module looks up the city of the caller's address: the app's callback. */
    fun getLocationApi(): WeatherCallback = callback
}
