package ads.core

import android.content.Context
import android.os.Build
import android.text.TextUtils
import ads.listener.AdListener
import androidx.appcompat.widget.a_2
import app.util.DebugLog
import com.ads.base.model.AdType
import com.jalvator.ads.optAdApi.ad.OptInterstitial
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener
import oi.m_2

internal object InterstitialLoader {
    var interstitials = linkedMapOf<String, OptInterstitial>()
    var showCallbacks = linkedMapOf<String?, AdListener?>()

    // Interstitials ordered by the eCPM of their ready ad, highest first.
    fun findBestInterstitial(): OptInterstitial? {
        if (interstitials.isEmpty()) return null
        val list = interstitials.values.sortedWith { o1, o2 ->
            val diff = compareValues(
                o2.isReady()?.ecpm ?: 0.0,
                o1.isReady()?.ecpm ?: 0.0
            )
            diff
        }
        DebugLog.log(i9.StringDecoder.decode("", "") + list)
        return list.firstOrNull()
    }

    // Prefers the best loaded interstitial, then the given id, then the configured ids.
    fun resolvePlacementId(s: String?): String {
        val bestInterstitial = findBestInterstitial()
        var placementId: String? = null
        if (bestInterstitial != null) {
            placementId = bestInterstitial.placementId
        }
        if (placementId == null) {
            if (TextUtils.isEmpty(s)) {
                placementId =
                    AdSdkManager.config?.stringArrays?.names?.let { m_2.i(it) } ?: ""
            } else {
                placementId = s!!
            }
        }
        return placementId
    }

    fun load(context: Context, ss: Array<String>) {
        val key = m_2.i(ss)
        if (interstitials[key] == null) interstitials.put(key, OptInterstitial(key))
        interstitials[key]?.loadAd(
            key == AdSdkManager.config?.stringArrays?.names?.let { m_2.i(it) },
            object : OptAdLoadListener {
                override fun onAdLoadEnd(status: OptStatus, info: OptAdInfo?, e: OptAdError?) {
                    if (status == OptStatus.STATUS_SUCCESS) {
                        val builder = StringBuilder()
                        a_2.j(AdType.INTER, builder, "", "")
                        DebugLog.log(
                            builder.append(AdSdkManager.toPlatform(info?.platformId).text)
                                .append(i9.StringDecoder.decode("", ""))
                                .append(key)
                                .append(']')
                                .toString()
                        )
                    } else {
                        val builder = StringBuilder()
                        a_2.j(AdType.INTER, builder, "", "")
                        DebugLog.log(builder.append(e?.errorMsg).toString())
                    }
                }

                override fun onAdLoadFirst(info: OptAdInfo?) {
                    val builder = StringBuilder()
                    a_2.j(AdType.INTER, builder, "", "")
                    DebugLog.log(builder.append(info?.mainInfo).append(']').toString())
                }

                override fun cannotConcurrencyLoadByPlacementIsLoading() {
                    DebugLog.log(AdType.INTER.text + i9.StringDecoder.decode("", ""))
                }

            })
    }

    fun isReady(): Boolean {
        return interstitials[resolvePlacementId(null)]?.isReady() != null
    }

    fun isReadyFor(s: String?): Boolean {
        return interstitials[resolvePlacementId(s)]?.isReady() != null
    }

    fun show(s: String?,  s1: String) {
        val name = resolvePlacementId(s)
        val interstitial = interstitials[name]
        if (interstitial != null) {
            interstitial.shouldShow(s1)
        }
    }

    fun clearShowCallbacks() {
        if (showCallbacks.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                showCallbacks?.forEach(Function2Consumer(CacheClearer))
            }
        }
    }
}
