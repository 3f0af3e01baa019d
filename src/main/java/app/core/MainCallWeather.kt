/*
 * Connects the weather screens to ads, the network, analytics and the news feed through the
 * weather callback the app context holder defines. The two ad methods attach ad views to a
 * caller-supplied container, and the native one shows or hides that container as ad lifecycle
 * events arrive. The city lookup blocks on a single call, while the two weather lookups are
 * suspend functions whose outcome NetworkRequestHelper wraps in a NetworkResult. The news setup
 * runs inside the activity's lifecycle scope: it wires the adapter, divider, data observer, click
 * handler and scroll listener, and only then starts loading the first page.
 */
package app.core

import android.view.View
import ads.listener.AdInteractionAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.ui.dpToPx
import app.ui.reportVisibleItems
import app.repository.AnalyticsConfig
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.AppContextHolder
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.LayoutNative3PlaceholderBinding
import com.minolix.hp.ui.adapter.WeatherNewsAdapter
import com.minolix.hp.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.minolix.hp.ui.viewmodel.NewsViewModel
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import java.io.IOException
import kotlinx.coroutines.launch
import messages.StringDecoder
import network.NetworkRequestHelper
import network.NetworkResult
import network.service.ApiManager

object MainCallWeather : AppContextHolder.WeatherCallback {

    override fun showNativeAd(layout: RelativeLayout) {
        // The placement key is decoded on each call, and the banner is shown with no interaction
        // listener.
        val loc = StringDecoder.decode("","")
        AdManager.showBanner(layout, loc, null)
    }

    override fun showNativeAdPlaceholder(layout: FrameLayout) {
        val ctx = layout.context
        // The `!!` throws if no LayoutInflater can be obtained from the container's context.
        val inflater = ContextCompat.getSystemService(ctx, LayoutInflater::class.java)!!
        val bind = LayoutNative3PlaceholderBinding.inflate(inflater)
        // Clearing the container first keeps repeated calls from stacking several placeholders.
        layout.removeAllViews()
        layout.addView(bind.root)

        val loc = StringDecoder.decode("","")
        AdManager.showNativeAd(bind.rlAd, NativeViewType.Native3_1, loc, ShowType.Mix, object :
            AdInteractionAdapter() {
            override fun onShow(showType: ShowType?) {
                // INVISIBLE rather than GONE keeps the placeholder's space, so the layout does not
                // jump once the ad appears.
                bind.placeholderAd.visibility = View.INVISIBLE
            }

            override fun onCountChanged(integer: Int?) {
                layout.visibility = View.VISIBLE
            }

            override fun onDestroy() {
                // The container collapses entirely when the ad is destroyed.
                layout.visibility = View.GONE
            }
        })
    }

    /**
     * The call is executed in place and its body read, so the result is null if the body, its data
     * or the city is null, and an I/O failure surfaces to the caller as IOException.
     */
    @Throws(IOException::class)
    override fun fetchCity(): Any? {
        val service = ApiManager.getService()
        val call = service.getLocation()
        val resp = call.execute().body()
        return resp?.data?.city
    }

    override suspend fun fetchWeatherDetail(req: WeatherDetailReq): NetworkResult<WeatherDetailRsp> {
        return NetworkRequestHelper.request(ApiManager) {
            fetchWeatherDetail(req)
        }
    }

    override suspend fun fetchCurrentWeather(req: WeatherCurrentReq): NetworkResult<WeatherCurrentRsp> {
        return NetworkRequestHelper.request(ApiManager) {
            fetchWeatherCurrent(req)
        }
    }

    override fun trackEvent(id: String) {
        val p1 = StringDecoder.decode("","")
        // The event is logged with a single parameter pair, whose decoded key maps to the given
        // id.
        AnalyticsManager.logDirectEvent(StringDecoder.decode("",""), Pair(p1, id))
    }

    override fun showNewsView(activity: AppCompatActivity, rvNews: RecyclerView, nsv: NestedScrollView, onScrollStop: NestedScrollView.OnScrollChangeListener) {
        // Tying setup to lifecycleScope cancels it if the activity is destroyed before it runs.
        activity.lifecycleScope.launch {
            val newsAdapter = WeatherNewsAdapter()
            rvNews.adapter = newsAdapter
            rvNews.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    newsAdapter.headerLayoutCount,
                    activity.dpToPx(4),
                    null
                ))

            val newsVm = NewsViewModel()
            // The observer follows the activity's lifecycle, and only the first element of each
            // emitted pair becomes the list.
            newsVm.newsData.observe(activity) { newsAdapter.setList(it.first) }
            newsAdapter.setOnItemChildClickListener { _, _, position ->
                newsAdapter.openItem(activity, position)
            }

            nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                // The flag allows one report per arrival at the bottom: reaching the end reports
                // and clears it, further events there do nothing, and scrolling back up sets it
                // again.
                private var bottom = true

                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    val inScroll = v.canScrollVertically(1)
                    if (inScroll) {
                        // The caller's listener is forwarded to only while the view can scroll
                        // both ways, so it is not called at the top or the bottom.
                        if (v.canScrollVertically(-1)) {
                            onScrollStop.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                        }
                        bottom = true
                        return
                    }
                    if (bottom) {
                        reportVisibleItems(rvNews, newsAdapter)
                        bottom = false
                    }
                }
            })

            // Runs in the view model's own scope and requests the health category with the flag
            // set to true.
            newsVm.viewModelScope.launch {
                newsVm.loadNextPage(AnalyticsConfig.NewsCategory.HEALTH, true)
            }
        }
    }
}
