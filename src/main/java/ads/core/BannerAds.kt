/*
 * Loads and shows one shared 320x50 OptBanner and routes its SDK callbacks to per-placement
 * listeners. loadBanner creates the banner on first use and starts a load; showBanner loads it if
 * absent, marks the placement to show, replaces that placement's previous listener and attaches
 * the ad to the container. Listeners live in callbacks keyed by placement, while rendered views
 * are held weakly in renderViews keyed by the container's context string plus placement, so a
 * later show for the same pair can destroy the old view. Revenue and reward callbacks carry the
 * ad's ecpm, or 0.0 when it is missing.
 */
package ads.core

import android.content.Context
import android.view.ViewGroup
import app.util.DebugLog
import com.ads.base.model.AdType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.ad.OptBanner
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptBannerType
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener
import com.jalvator.ads.optAdApi.renderview.IRenderView
import ads.listener.AdInteractionListener2
import java.lang.ref.WeakReference
import messages.StringDecoder
import app.text.StringUtils

object BannerAds {

    /**
     * Placement name to wrapped listener; each showBanner for a placement replaces its entry.
     */
    var callbacks = hashMapOf<String, AdInteractionListener2>()
    var banner: OptBanner? = null
    /**
     * Weak references let a discarded screen's banner view be collected; a cleared reference just
     * skips the destroy step.
     */
    val renderViews = hashMapOf<String, WeakReference<IRenderView?>>()

    /**
     * The banner is built once, with the placement id from the first call; later calls reload that
     * same banner.
     */
    fun loadBanner(context: Context, keys: Array<String>) {
        val positionId = StringUtils.toPlacementId(keys)
        if (banner == null) {
            banner = OptBanner(positionId, OptBannerType.TYPE_BANNER_320_50)
        }
        // The first loadAd argument is true when these keys give the same placement id as
        // config.arrays.keys, and false when they differ or config is not set.
        banner?.loadAd(positionId == AdSdkManager.config?.arrays?.keys?.let { StringUtils.toPlacementId(it) }, object : OptAdLoadListener {
            override fun onAdLoadFirst(ad: OptAdInfo?) {
                val builder = StringBuilder()
                builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                DebugLog.log(builder.append(AdSdkManager.toPlatform(ad?.platformId).text).append(']').toString())
            }

            override fun onAdLoadEnd(status: OptStatus?, ad: OptAdInfo?, error: OptAdError?) {
                if (status == OptStatus.STATUS_SUCCESS) {
                    val builder = StringBuilder()
                    builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                    DebugLog.log(builder.append(AdSdkManager.toPlatform(ad?.platformId).text).append(']').toString())
                    // A successful load notifies a listener registered in MixLoader under the ad's
                    // position id, not the entries in callbacks.
                    MixLoader.listeners[ad?.positionId]?.onLoaded()
                } else {
                    val builder = StringBuilder()
                    builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                    DebugLog.log(builder.append(error?.errorMsg).toString())
                }
            }

            // Called when a load is asked for while one is already running for the placement; it
            // is only logged.
            override fun cannotConcurrencyLoadByPlacementIsLoading() {
                DebugLog.log(AdType.BANNER.text + StringDecoder.decode("", ""))
            }
        })
    }


    fun showBanner(container: ViewGroup, placement: String, listener: AdInteractionListener2) {
        if (banner == null) {
            // Falls back to an empty key array when config or its arrays are missing.
            loadBanner(container.context, AdSdkManager.config?.arrays?.keys ?: emptyArray())
        }
        banner?.shouldShow(placement)

        // Drops the old listener and destroys any view left from an earlier show in the same
        // context and placement before the new listener is registered.
        container.context?.let {
            val key = it.toString() + placement
            callbacks.remove(placement)
            renderViews[key]?.get()?.destroy()
        }

        // firstLoad lets the caller's onLoaded fire at most once per showBanner call; the other
        // events pass straight through, and isReady always answers true.
        var firstLoad = true
        callbacks[placement] = object : AdInteractionListener2 {
            override fun onLoaded() {
                if (firstLoad) {
                    firstLoad = false
                    listener.onLoaded()
                }
            }

            override fun isReady(): Boolean = true

            override fun onShow(showType: ShowType?) {
                listener.onShow(showType)
            }

            override fun onClick(platform: Platform, showType: ShowType?) {
                listener.onClick(platform, showType)
            }

            override fun onError(code: Int, message: String) {
                listener.onError(code, message)
            }

            override fun onDestroy() {}

            override fun onCountChanged(count: Int?) {
                listener.onCountChanged(count)
            }

            override fun onRevenue(platform: Platform, showType: ShowType?, revenue: Double) {
                listener.onRevenue(platform, showType, revenue)
            }

            override fun onReward(platform: Platform, showType: ShowType?, reward: Double) {
                listener.onReward(platform, showType, reward)
            }
        }

        // isReady returns ad info or null; with info present the caller gets onCountChanged(-1)
        // and onShow(Banner) right away, before show is called, and the toPlatform result is
        // discarded.
        if (banner?.isReady() != null) {
            callbacks[placement]?.onCountChanged(-1)
            AdSdkManager.toPlatform(banner?.isReady()?.platformId)
            callbacks[placement]?.onShow(ShowType.Banner)
        }

        val adView = banner?.show(container, placement, object : OptAdRenderShowListener {
            // Tracks whether an AdMob ping-back has already arrived for this show.
            private var admobLoad = false

            override fun onAdShowSuccess(ad: OptAdInfo?) {
                // Non-AdMob ads report revenue on show and reward on each refresh; AdMob ads
                // report both through onAdmobPingBack instead.
                if (ad != null && !ad.isAdmob()) reportRevenue(ad)
            }

            override fun onAdShowFailed(ad: OptAdInfo?, error: OptAdError?) {
                val platform = AdSdkManager.toPlatform(ad?.platformId)
                DebugLog.log(AdType.BANNER.toString() + StringDecoder.decode("", "") + platform.text)
                callbacks[placement]?.onError(error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")
            }

            override fun onAdClicked(ad: OptAdInfo?) {
                val builder = StringBuilder()
                builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                DebugLog.log(builder.append(ad?.mainInfo).toString())
                callbacks[placement]?.onClick(AdSdkManager.toPlatform(ad?.platformId), ShowType.Banner)
            }

            override fun onAdClose(ad: OptAdInfo?) {
                val builder = StringBuilder()
                builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                DebugLog.log(builder.append(ad?.mainInfo).toString())
            }

            override fun onAdReward(ad: OptAdInfo?, reward: Int) {}

            // When a delayed ad becomes ready and the caller still reports ready, the container is
            // emptied and showBanner runs again, which registers a fresh listener and render
            // listener.
            override fun onAdDelayReady() {
                DebugLog.log(AdType.BANNER.text + StringDecoder.decode("", ""))
                if (banner?.isReady() != null && listener.isReady()) {
                    container.removeAllViewsInLayout()
                    showBanner(container, placement, listener)
                }
            }

            override fun onAdRefresh(ad: OptAdInfo?) {
                if (ad != null && !ad.isAdmob()) reportReward(ad)
            }

            override fun onAdmobPingBack(ad: OptAdInfo?) {
                if (ad != null && ad.isAdmob()) {
                    DebugLog.log(AdType.BANNER.toString() + StringDecoder.decode("", "") + ad.ecpm)
                    // The first AdMob ping-back of this show counts as revenue and every later one
                    // as reward; for example, three ping-backs give one onRevenue and two onReward
                    // calls.
                    if (admobLoad) {
                        reportReward(ad)
                    } else {
                        admobLoad = true
                        reportRevenue(ad)
                    }
                }
            }

            private fun reportReward(ad: OptAdInfo?) {
                val platform = AdSdkManager.toPlatform(ad?.platformId)
                val builder = StringBuilder()
                builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                DebugLog.log(builder.append(ad?.mainInfo).toString())
                callbacks[placement]?.onReward(platform, ShowType.Banner, ad?.ecpm ?: 0.0)
            }

            private fun reportRevenue(ad: OptAdInfo?) {
                val platform = AdSdkManager.toPlatform(ad?.platformId)
                val builder = StringBuilder()
                builder.append(AdType.BANNER).append(StringDecoder.decode("", ""))
                DebugLog.log(builder.append(ad?.mainInfo).toString())
                callbacks[placement]?.onRevenue(platform, ShowType.Banner, ad?.ecpm ?: 0.0)
            }
        })

        // Stored under the key the cleanup step above reads, so the next showBanner in this
        // context and placement destroys this view; a null adView is stored as an empty reference.
        val key = container.context.toString() + placement
        renderViews[key] = WeakReference(adView)
    }
}
