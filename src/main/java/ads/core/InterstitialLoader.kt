/*
 * Keeps one OptInterstitial per placement key and one show listener per position id, in maps
 * shared with the show listener and CacheClearer. load creates a key's interstitial on first use
 * and starts loading it, with a load listener that only logs. isReady, isReadyFor and show all go
 * through resolvePlacementId, so the best ready entry can override the id a caller passes.
 */
package ads.core

import messages.StringDecoder
import android.content.Context
import android.os.Build
import android.text.TextUtils
import ads.listener.AdListener
import app.util.DebugLog
import com.ads.base.model.AdType
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import app.text.StringUtils

internal object InterstitialLoader {
    /**
     * load fills this under the id that StringUtils.toPlacementId builds, and nothing here removes
     * entries.
     */
    var interstitials = linkedMapOf<String, OptInterstitial>()
    /**
     * InterstitialShowListener reads this by position id; finished slots are set to null rather
     * than removed.
     */
    var showCallbacks = linkedMapOf<String?, AdListener?>()

    // Interstitials ordered by the eCPM of their ready ad, highest first.
    fun findBestInterstitial(): OptInterstitial? {
        if (interstitials.isEmpty()) return null
        // Entries without a ready ad count as eCPM 0.0, and the stable sort keeps insertion order
        // on ties: ready 1.5, unready, ready 0.8 sorts to 1.5, 0.8, unready.
        val list = interstitials.values.sortedWith { o1, o2 ->
            val diff = compareValues(
                o2.isReady()?.ecpm ?: 0.0,
                o1.isReady()?.ecpm ?: 0.0
            )
            diff
        }
        DebugLog.log(StringDecoder.decode("", "") + list)
        return list.firstOrNull()
    }

    // Prefers the best loaded interstitial, then the given id, then the configured ids.
    fun resolvePlacementId(requestedId: String?): String {
        val bestInterstitial = findBestInterstitial()
        var placementId: String? = null
        // A non-empty map always gives a best entry, even when none is ready, so requestedId is
        // used only when the map is empty or that entry has no placementId.
        if (bestInterstitial != null) {
            placementId = bestInterstitial.placementId
        }
        if (placementId == null) {
            if (TextUtils.isEmpty(requestedId)) {
                // This falls back to an empty string when config or its arrays are absent.
                placementId =
                    AdSdkManager.config?.arrays?.names?.let { StringUtils.toPlacementId(it) } ?: ""
            } else {
                placementId = requestedId!!
            }
        }
        return placementId
    }

    fun load(context: Context, placementIds: Array<String>) {
        val key = StringUtils.toPlacementId(placementIds)
        if (interstitials[key] == null) interstitials.put(key, OptInterstitial(key))
        interstitials[key]?.loadAd(
            key == AdSdkManager.config?.arrays?.names?.let { StringUtils.toPlacementId(it) },
            object : OptAdLoadListener {
                override fun onAdLoadEnd(status: OptStatus, info: OptAdInfo?, e: OptAdError?) {
                    if (status == OptStatus.STATUS_SUCCESS) {
                        val builder = StringBuilder()
                        builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
                        DebugLog.log(
                            builder.append(AdSdkManager.toPlatform(info?.platformId).text)
                                .append(StringDecoder.decode("", ""))
                                .append(key)
                                .append(']')
                                .toString()
                        )
                    } else {
                        val builder = StringBuilder()
                        builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
                        DebugLog.log(builder.append(e?.errorMsg).toString())
                    }
                }

                override fun onAdLoadFirst(info: OptAdInfo?) {
                    val builder = StringBuilder()
                    builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
                    DebugLog.log(builder.append(info?.mainInfo).append(']').toString())
                }

                override fun cannotConcurrencyLoadByPlacementIsLoading() {
                    DebugLog.log(AdType.INTER.text + StringDecoder.decode("", ""))
                }

            })
    }

    fun isReady(): Boolean {
        // This is true only when the resolved interstitial reports a non-null ready ad.
        return interstitials[resolvePlacementId(null)]?.isReady() != null
    }

    fun isReadyFor(placementId: String?): Boolean {
        return interstitials[resolvePlacementId(placementId)]?.isReady() != null
    }

    fun show(placementId: String?, entry: String) {
        val name = resolvePlacementId(placementId)
        val interstitial = interstitials[name]
        // Nothing happens when the resolved id has no interstitial.
        if (interstitial != null) {
            interstitial.shouldShow(entry)
        }
    }

    fun clearShowCallbacks() {
        if (showCallbacks.isNotEmpty()) {
            // Below API level N the map is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                showCallbacks.forEach { (key, listener) -> CacheClearer(key, listener) }
            }
        }
    }
}
