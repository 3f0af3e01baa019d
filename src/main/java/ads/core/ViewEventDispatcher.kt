/*
 * Routes events from unrelated sources through one class that holds two untyped captured values,
 * which each callback casts to its own types. It handles product-load results, list toggles and
 * clicks, swipe refresh, id requests, a task continuation for a remote-config fetch, and
 * listener-set events. Only onItemClick and invoke branch on kind; the other callbacks ignore it.
 * Results flow into shared state such as PayHelper.purchaseListeners, PushCenter.remindersChanged,
 * view models and the fetcher's fields. The continuation always returns a completed task with a
 * null result unless a non-IO exception escapes.
 */
package ads.core

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.util.Pair
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsManager
import app.util.AdConfig2
import app.util.ConfigListener
import billing.ProductsLoadedListener
import com.applovin.exoplayer2.ak_2
import com.applovin.exoplayer2.l.p_2
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.d_2
import com.jalvator.ads.optAdApi.helper.IdCallback
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import com.minolix.hp.databinding.ActivityScienceDescBinding
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.DrinkWaterTime
import com.minolix.hp.model.NewsBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.network.entity.resp.ProductGoods
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.medication.CreateTreatmentActivity
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.activity.water.WaterSetActivity
import com.minolix.hp.ui.adapter.NewsAdapter
import com.minolix.hp.ui.fragment.home.HealthFragment
import com.minolix.hp.ui.story.StoryDetailsActivity
import com.minolix.hp.ui.viewmodel.WaterSetViewModel
import config.ConfigServerException
import events.EventSubscriber
import listener.OnItemClickListener
import listener.OnItemToggleListener
import logging.LogUtils
import messages.StringDecoder
import notification.PushCenter
import pay.PayHelper
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

// One class serving several callbacks; kind selects the behaviour where it differs.
class ViewEventDispatcher(val first: Any?, val second: Any?, val kind: Int) : IdCallback, p_2.a_2<Any?>,
    ListenerSet.Event<Any?>, Continuation<Any?, Any?>, ProductsLoadedListener, OnItemToggleListener,
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    /**
     * A failed load returns before touching the cache, and update never runs. On success, every
     * non-null detail is cached under its c field, and then each captured product whose
     * productType is not 1 copies its price data from that cache.
     */
    override fun OnProductsLoaded(success: Boolean, productDetails: List<com.android.billingclient.api.k_2?>) {
        val vipProductList = first as List<ProductGoods>?
        val update = second as Runnable
        if (!success) return

        for (v in productDetails) {
            if (v == null) continue
            val productId = v.c
            PayHelper.purchaseListeners[productId] = v
        }

        // The lookup reads the shared map, so details cached by an earlier load also match.
        if (vipProductList != null) for (vip in vipProductList) {
            if (vip.productType != 1) {
                val productId = vip.productId
                val detail = PayHelper.purchaseListeners[productId]
                if (detail != null) {
                    val priceInfo = detail.a()
                    var currency = priceInfo?.b

                    // The currency falls back to the product's existing value. A missing formatted
                    // price becomes "", which overwrites any earlier price.
                    if (currency == null) currency = vip.currency
                    vip.currency = currency
                    vip.formattedPrice =
                        if (priceInfo?.a != null) priceInfo.a
                        else ""

                }
            }
        }

        // update runs only after every matched product has been updated.
        update.run()

    }

    /**
     * Flips the tapped time, redraws only that row, and saves the whole list. It then raises
     * PushCenter.remindersChanged so the change is visible elsewhere.
     */
    override fun onItemToggle(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val timeAdapter = first as WaterSetActivity.DrinkWaterTimeAdapter
        val mContext: WaterSetActivity = second as WaterSetActivity

        val item = timeAdapter.data[position] as DrinkWaterTime
        item.isOn = !item.isOn
        adapter.notifyItemChanged(position)
        val viewModel: WaterSetViewModel = mContext.getViewModel()
        viewModel.saveDrinkWaterTimes(timeAdapter.data)
        PushCenter.remindersChanged = true
    }

    /**
     * Kind 6 edits a medication time and kind 9 opens a news item. Every other kind plays a story
     * chapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (kind) {
            6 -> {
                val timeAdapter = first as CreateTreatmentActivity.MedicationTimeAdapter
                val mContext = second as CreateTreatmentActivity

                val timeEntity = timeAdapter.data[position] as MedicationTimeEntity
                mContext.editMedicationTime(timeEntity, position)

            }
            9 -> {
                val adapter = first as NewsAdapter
                val fragment = second as HealthFragment


                val newsBean: NewsBean = adapter.getItem(position) as NewsBean
                when (newsBean.type) {
                    DataType.Data,
                    DataType.Data_NoImage,
                    DataType.Data_NoImage_HasMedia -> {
                        // Items without news return before being marked read.
                        val news = adapter.getItem(position).news ?: return
                        news.read = 1
                        // The click position is a data index, so one is added when a header row
                        // exists. For example, item 3 with a header becomes row 4, which is the
                        // row notifyItemChanged refreshes.
                        fragment.clickPosition =
                            position + if (adapter.hasHeaderLayout()) 1 else 0
                        val from = NewsShowSource.Health
                        // Items without an image, or voice items, open with no shared-element
                        // transition.
                        if (!news.isHasImage || news.isVoice) {
                            adapter.notifyItemChanged(fragment.clickPosition)
                            NewsDetailsActivity.start(fragment.getHostActivity(), news, from)
                            return
                        }
                        val imageView = view.findViewById<View>(R.id.iv_image)
                        //获取图片可见高度
                        val rect = Rect()
                        try {
                            imageView.getLocalVisibleRect(rect)
                        } catch (ignored: java.lang.Exception) {
                        }
                        // The shared image transition is used only when the image is fully
                        // visible. A 200-pixel image with 120 visible pixels gives 120 ≠ 200, so
                        // the plain start is used. If getLocalVisibleRect throws, the rect stays
                        // empty with height 0.
                        val newVersion = rect.height() == imageView.getHeight()
                        if (newVersion) {
                            // The transition name joins a decoded prefix with newsId, which keeps
                            // it distinct for each item.
                            val pair = Pair(imageView, StringDecoder.decode("", "") + news.newsId)
                            NewsDetailsActivity.start(fragment.getHostActivity(), news, from, pair)
                        } else {
                            NewsDetailsActivity.start(fragment.getHostActivity(), news, from)
                        }
                    }
                    // Builds an event that targets the News tab of the main screen, hands it over
                    // with the event bus core, and then starts MainActivity.
                    DataType.More -> {
                        val event = EventSubscriber(MainActivity.ScreenKind.Tab, MainActivity.ScreenTab.News)
                        val core = ApplicationScopeViewModelProvider.eventBusCore.value
                        val name = EventSubscriber::class.java.name
                        androidx.appcompat.app.e_2.h("", "", name, core, name, event)
                        MainActivity.start(fragment.getHostActivity())
                    }
                    else -> {}
                }

            }
            else -> {
                // This branch reverses the order of the captured values: first is the activity and
                // second is the adapter.
                val context = second as StoryDetailsActivity.RvAdapter
                val mContext = first as StoryDetailsActivity
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                StoryDetailsActivity.playChapters(mContext, context, position)
            }
        }


    }

    /**
     * Always logs appId and userId first. When both are non-empty, the callback is answered at
     * once. Otherwise the callback is wrapped and given to the config listener. With no listener,
     * this method returns without ever calling the callback.
     */
    override fun getId(callback: OnIdGotCallback?) {
        val config = this.first as AdConfig2
        val cl = this.second as ConfigListener?

        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        androidx.appcompat.view.menu.a_2.l(builder, config.appId, "", "")
        val message = builder.append(config.userId).toString()
        val tag = AdSdkManager.TAG
        LogUtils.debug(message, tag)
        if (!TextUtils.isEmpty(config.appId) && !TextUtils.isEmpty(config.userId)) {
            callback?.onIdGot(config.appId, config.userId)
            return
        }

        LogUtils.debug(StringDecoder.decode("", ""), tag)

        if (cl != null) cl.setCallback(AdSdkManager.IdCallbackAdapter(callback))

    }

    /**
     * Jumps to the top before reloading. With no article, nothing is reloaded, so the spinner is
     * turned off here.
     */
    override fun onRefresh() {
        val binding = first as ActivityScienceDescBinding
        val mContext = second as ScienceBaseDetailActivity

        binding.recyclerView.scrollToPosition(0)
        if (mContext.article != null) {
            val viewModel = mContext.getViewModel()
            viewModel.refreshArticle(mContext.article!!)
        } else binding.refreshLayout.isRefreshing = false
    }

    /**
     * Continues the connection task. fetcher.e is cleared first, so a failed attempt cannot reuse
     * an earlier connection.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        val fetcher = first as d_2
        val httpURLConnectionTask = second as Task<HttpURLConnection>

        var responseCode: Int? = null
        fetcher.e = null
        try {
            // A failed connection task becomes an IOException so that the catch and finally blocks
            // below handle it.
            if (!httpURLConnectionTask.isSuccessful) throw IOException(httpURLConnectionTask.exception)
            fetcher.h(true)
            fetcher.e = httpURLConnectionTask.result
            responseCode = fetcher.e.responseCode
            // The body is read through fetcher.j only on 200, and the result is stored in
            // fetcher.f before fetcher.f.c() runs.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                synchronized(fetcher) { fetcher.c = 8 }
                fetcher.q.d(0, com.google.firebase.remoteconfig.internal.c_2.f)

                fetcher.f = fetcher.j(fetcher.e)

                fetcher.f.c()
            }
        } catch (ignored: IOException) {
            // Only IOException is caught here. Any other exception still runs the finally block
            // and then propagates, as the @Throws declaration allows.
            if (fetcher.g) synchronized(fetcher) { fetcher.c = 8 }
        } finally {
            if (!fetcher.g) fetcher.a()
            fetcher.h(false)
            // Success requires fetcher.g to be false and either no response code or a code
            // accepted by fetcher.c. On success, the current time from fetcher.p is recorded
            // through fetcher.k.
            val isSuccessful = !fetcher.g && (responseCode == null || fetcher.c(responseCode))
            if (isSuccessful) fetcher.k(Date(fetcher.p.currentTimeMillis()))
            // An error is reported only when a non-200 code arrived and the check failed. For
            // example, a 503 gives the generic message with status 503. A 403 replaces that
            // message with text read from the error stream.
            if (!isSuccessful && responseCode != null && responseCode != HttpURLConnection.HTTP_OK) {
                var correctException = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) correctException = fetcher.e(fetcher.e.errorStream)

                fetcher.f(ConfigServerException(responseCode, correctException, 2))
            } else {
                fetcher.g()
            }
        }
        // Outcomes are reported through fetcher.f or fetcher.g, so the returned task carries no
        // result.
        return Tasks.forResult(null)
    }

    /**
     * The argument o is the listener being notified. Kinds 1 and 2 forward it with the captured
     * values to static helpers. Any other kind forwards the event time and audio attributes to
     * DefaultAnalyticsCollector.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            1 -> {
                val self = first as com.applovin.exoplayer2.a.b_2.a_2?
                val desc = second as ak_2?
                val listener = o as com.applovin.exoplayer2.a.b_2?

                com.applovin.exoplayer2.a.a_2.g0(self, desc, listener)
            }
            2 -> {
                val self = first as com.applovin.exoplayer2.a.b_2.a_2?
                val trackName = second as String?
                val listener = o as com.applovin.exoplayer2.a.b_2?

                com.applovin.exoplayer2.a.a_2.c(self, trackName, listener)
            }
            else -> {
                val eventTime = first as AnalyticsListener.EventTime?
                val audioAttributes = second as AudioAttributes?
                val listener = o as AnalyticsListener?
                DefaultAnalyticsCollector.L(eventTime, audioAttributes, listener)
            }
        }
    }
}
