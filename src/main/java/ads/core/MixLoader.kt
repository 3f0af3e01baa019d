/*
 * Keeps a shared set of native ad loaders keyed by placement id, picks the one with the highest
 * eCPM and renders it into a caller's container. loadAds creates or reuses an OptNative per tag
 * and starts a load whose results NativeLoadListener only logs. showNativeAd falls back to loadAds
 * when no loader exists, stores the caller's listener under a fresh key, and passes a
 * NativeShowListener carrying that key to the ad's show call. Later click, error and revenue
 * callbacks find the caller's listener in listeners by that key, so the key is stored before show
 * runs. The maps are plain HashMaps and only showNativeAd is synchronized.
 */
package ads.core

import android.content.Context
import android.view.ViewGroup
import android.view.View
import app.util.DebugLog
import com.ads.base.model.AdType
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.ads.halo.R
import com.jalvator.ads.optAdApi.ad.OptNative
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import com.jalvator.ads.optAdApi.renderview.IRenderView
import ads.listener.AdInteractionListener2
import messages.StringDecoder
import app.text.StringUtils
import java.lang.ref.WeakReference
import java.util.UUID

object MixLoader {

    /**
     * Holds the render view from the last show, keyed by the container context's string plus the
     * placement. The reference is weak, and a later show for the same pair replaces the entry.
     */
    val renderViews = HashMap<String, WeakReference<IRenderView>>()

    /**
     * Keys are a random UUID followed by the placement. showNativeAd adds an entry on every call
     * and nothing here removes one.
     */
    var listeners = HashMap<String, AdInteractionListener2>()

    /**
     * Holds one OptNative per placement id from StringUtils.toPlacementId. It is created on first
     * load and reused by later loads and shows.
     */
    var nativeAds = HashMap<String, OptNative>()

    // Orders ads by eCPM, highest first; ads that are not ready count as 0.
    private class EcpmComparator : Comparator<OptNative> {
        override fun compare(a: OptNative, b: OptNative): Int {
            // The reversed arguments give descending order. If a reports 2.5 and b is not ready,
            // comparing 0.0 with 2.5 is negative, so a sorts first.
            return (b.isReady()?.ecpm ?: 0.0).compareTo(a.isReady()?.ecpm ?: 0.0)
        }
    }

    /**
     * Any type not listed falls back to layout_native_ad1_1, the same layout Native1_1 uses.
     */
    fun getLayoutId(type: NativeViewType): Int {
        return when (type) {
            NativeViewType.Native2 -> R.layout.layout_native_ad2
            NativeViewType.Native2_BG -> R.layout.layout_native_ad2_bg
            NativeViewType.Native1 -> R.layout.layout_native_ad1
            NativeViewType.Native1_2 -> R.layout.layout_native_ad1_2
            NativeViewType.Native1_BG -> R.layout.layout_native_ad1_bg
            NativeViewType.Native1_1 -> R.layout.layout_native_ad1_1
            NativeViewType.Native3 -> R.layout.layout_native_ad3
            NativeViewType.Native3_1 -> R.layout.layout_native_ad3_1
            NativeViewType.Native3_2 -> R.layout.layout_native_ad3_2
            NativeViewType.Native4 -> R.layout.layout_native_ad4
            NativeViewType.Native4_1 -> R.layout.layout_native_ad4_1
            NativeViewType.Native4_2 -> R.layout.layout_native_ad4_2
            NativeViewType.Native5 -> R.layout.layout_native_ad5
            NativeViewType.Native5_1 -> R.layout.layout_native_ad5_1
            NativeViewType.Native7 -> R.layout.layout_native_ad7
            NativeViewType.Native7_1 -> R.layout.layout_native_ad7_1
            NativeViewType.Native7_2 -> R.layout.layout_native_ad7_2
            NativeViewType.Native6 -> R.layout.layout_native_ad6
            NativeViewType.Native8 -> R.layout.layout_native_ad8
            NativeViewType.Native9 -> R.layout.layout_native_ad9
            NativeViewType.Native9_1 -> R.layout.layout_native_ad9_1
            NativeViewType.Native10 -> R.layout.layout_native_ad10
            NativeViewType.Native11 -> R.layout.layout_native_ad11
            NativeViewType.Native12 -> R.layout.layout_native_ad12
            NativeViewType.Native13 -> R.layout.layout_native_ad13
            NativeViewType.Native14 -> R.layout.layout_native_ad14
            NativeViewType.Native15 -> R.layout.layout_native_ad15
            NativeViewType.Native16 -> R.layout.layout_native_ad16
            NativeViewType.Native16_BPM -> R.layout.layout_native_ad16_bpm
            NativeViewType.Native17 -> R.layout.layout_native_ad17
            NativeViewType.Native18 -> R.layout.layout_native_ad18
            NativeViewType.Native19 -> R.layout.layout_native_ad19
            NativeViewType.NativeInters -> R.layout.layout_native_ad_full_inters
            NativeViewType.NativeOpen -> R.layout.layout_native_ad_full_open
            NativeViewType.Native2_Step -> R.layout.layout_native_ad2_step
            NativeViewType.Native20 -> R.layout.layout_native_ad20
            NativeViewType.Native21 -> R.layout.layout_native_ad21
            NativeViewType.Native30 -> R.layout.layout_native_ad30
            NativeViewType.Native31 -> R.layout.layout_native_ad31
            else -> R.layout.layout_native_ad1_1
        }
    }

    /**
     * Returns null when no loader exists. Otherwise it sorts a copy of the loaders, logs the list
     * and returns the head, which can be an unready loader when none are ready.
     */
    fun pickBestAd(): OptNative? {
        if (nativeAds.isEmpty()) return null
        return nativeAds.values.sortedWith(EcpmComparator()).also {
            DebugLog.log(StringDecoder.decode("", "") + it)
        }.firstOrNull()
    }

    /**
     * True when at least one loader's isReady() returns non-null.
     */
    fun hasReadyAd(): Boolean {
        return nativeAds.values.filter { it.isReady() != null }.isNotEmpty()
    }

    /**
     * Only the first loader in the map's iteration order gets the placement, not the best one.
     */
    fun notifyShouldShow(placement: String) {
        if (nativeAds.values.isNotEmpty()) {
            nativeAds.values.firstOrNull()?.shouldShow(placement)
        }
    }

    /**
     * Locks on the MixLoader object, so overlapping calls run one at a time, including the
     * re-entry from NativeShowListener.onAdDelayReady.
     */
    @Synchronized
    fun showNativeAd(
        container: ViewGroup,
        viewType: NativeViewType,
        placement: String,
        listener: AdInteractionListener2
    ) {
        var best = pickBestAd()
        if (best == null) {
            // Uses the configured tags, or an empty array when config is missing. Loading runs
            // through a listener, so best can still be null after the retry.
            val tags = AdSdkManager.config?.arrays?.tags ?: arrayOf()
            loadAds(container.context, tags)
            best = pickBestAd()
        }
        val layoutId = getLayoutId(viewType)
        // The random prefix makes each call's key unique even when the same placement is shown
        // repeatedly.
        val key = UUID.randomUUID().toString() + placement
        listeners[key] = listener
        // Hides the container when nothing is ready, but show below is still called on whatever
        // best holds.
        container.visibility = if (hasReadyAd()) View.VISIBLE else View.GONE
        if (hasReadyAd()) {
            // These three steps run only when some ad is ready. The toPlatform result is discarded
            // here.
            listeners[key]?.onCountChanged(-1)
            AdSdkManager.toPlatform(best?.isReady()?.platformId)
            listeners[key]?.onShow(ShowType.Mix)
        }
        // This is null when no loader was found, and the map then stores a reference to null.
        val renderView = best?.show(
            container,
            placement,
            layoutId,
            NativeShowListener(
                key,
                container,
                viewType,
                placement,
                listener
            )
        )
        renderViews[container.context.toString() + placement] = WeakReference(renderView)
    }

    fun loadAds(context: Context, tags: Array<String>) {
        val tag = StringUtils.toPlacementId(tags)
        if (nativeAds[tag] == null) {
            nativeAds[tag] = OptNative(tag)
        }
        DebugLog.log(StringDecoder.decode("", "") + tag)
        // The first argument is true only when this tag equals the id built from the configured
        // tags.
        nativeAds[tag]?.loadAd(
            tag == AdSdkManager.config?.arrays?.tags?.let { StringUtils.toPlacementId(it) },
            NativeLoadListener(tag)
        )
    }

    /**
     * Only logs load progress; it never touches the maps or notifies caller listeners.
     */
    private class NativeLoadListener(private val key: String) : OptAdLoadListener {

        override fun cannotConcurrencyLoadByPlacementIsLoading() {
            DebugLog.log(AdType.MIX.text + StringDecoder.decode("", ""))
        }

        /**
         * On success it logs the platform and this loader's key. Otherwise it logs the error
         * message, which is appended as "null" when adError is absent.
         */
        override fun onAdLoadEnd(status: OptStatus, info: OptAdInfo?, adError: OptAdError?) {
            if (status == OptStatus.STATUS_SUCCESS) {
                val platform = AdSdkManager.toPlatform(info?.platformId)
                val builder = StringBuilder()
                builder.append(AdType.MIX).append(StringDecoder.decode("", ""))
                DebugLog.log(
                    builder.append(platform.text).append(StringDecoder.decode("", "")).append(key).append(']')
                        .toString()
                )
            } else {
                val builder = StringBuilder()
                builder.append(AdType.MIX).append(StringDecoder.decode("", ""))
                DebugLog.log(builder.append(adError?.errorMsg).toString())
            }
        }

        override fun onAdLoadFirst(info: OptAdInfo?) {
            val builder = StringBuilder()
            builder.append(AdType.MIX).append(StringDecoder.decode("", ""))
            DebugLog.log(builder.append(info?.mainInfo).append(']').toString())
        }
    }

}
