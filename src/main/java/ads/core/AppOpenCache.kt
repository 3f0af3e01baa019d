/*
 * Keeps one app-open ad object per placement key, starts its loads, and answers readiness and eCPM
 * queries for it. load derives the key with StringUtils.toPlacementId, creates the OptAppOpen on
 * first use, and hands it a load listener that only writes log lines. isReady and getEcpm look the
 * ad up with the same key string load stored it under. callbacks holds listeners by placement,
 * which OpenShowListener invokes and removes.
 */
package ads.core

import ads.listener.AdCloseListener
import android.content.Context
import messages.StringDecoder
import app.lifecycle.ActivityTracker
import app.text.StringUtils
import app.util.DebugLog
import com.ads.base.model.AdType
import com.jalvator.ads.optAdApi.ad.OptAppOpen
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener

object AppOpenCache {

    /**
     * Insertion-ordered map from placement key to its app-open ad; load adds entries and nothing
     * here removes them.
     */
    var openAds = LinkedHashMap<String, OptAppOpen>()
    /**
     * Nothing in this object adds entries; OpenShowListener reads the one for its placement and
     * removes it after a close or a failed show.
     */
    var callbacks = LinkedHashMap<String, AdCloseListener>()

    fun load(context: Context, placementIds: Array<out String>) {

        val key = StringUtils.toPlacementId(placementIds)
        // The ad object is created only on the first load for a key; later loads with the same ids
        // reuse it and call loadAd again on that instance.
        if (openAds[key] == null) {
            OptAppOpen(key).apply { openAds[key] = this }
        }
        // True only when this key equals the one derived from the config's extras array and
        // ActivityTracker.isForeground(false) returns true; a null config, arrays or extras makes
        // the right side null, so the comparison is false.
        val isStart = (key == AdSdkManager.config?.arrays?.extras?.let { StringUtils.toPlacementId(it) } && ActivityTracker.isForeground(false))
        DebugLog.log("${StringDecoder.decode("", "")}$isStart")

        // The listener only logs, so the load outcome is not stored here and readiness has to be
        // asked later through isReady.
        openAds[key]?.loadAd(isStart, object : OptAdLoadListener {
            override fun onAdLoadFirst(info: OptAdInfo?) {
                val builder = StringBuilder()
                builder.append(AdType.OPEN).append(StringDecoder.decode("", ""))
                DebugLog.log(
                    builder.append(
                        info?.platformId
                    ).append(']').toString()
                )
            }

            override fun onAdLoadEnd(status: OptStatus?, info: OptAdInfo?, error: OptAdError?) {
                if (status == OptStatus.STATUS_SUCCESS) {
                    val builder = StringBuilder()
                    builder.append(AdType.OPEN).append(StringDecoder.decode("", ""))
                    DebugLog.log(
                        builder.append(
                            AdSdkManager.toPlatform(info?.platformId).text
                        ).append(StringDecoder.decode("", "")).append(key).append(']').toString()
                    )
                } else {
                    val builder = StringBuilder()
                    builder.append(AdType.OPEN).append(StringDecoder.decode("", ""))
                    builder.append(error?.errorMsg).append(StringDecoder.decode("", ""))
                    DebugLog.log(
                        builder.append(key).append(']').toString()
                    )
                }
            }

            // Invoked when the SDK declines a concurrent load for this placement; it is only
            // logged and not retried.
            override fun cannotConcurrencyLoadByPlacementIsLoading() {
                DebugLog.log("${AdType.OPEN.text}${StringDecoder.decode("", "")}")
            }
        })
    }

    fun isReady(placementId: String?): Boolean {
        openAds[placementId]?.let {
            // A non-null result from the ad's isReady counts as ready; an unknown key or a null
            // placementId gives false.
            if (it.isReady() != null) return true
        }
        return false
    }

    fun getEcpm(placementId: String): Double {
        openAds[placementId]?.let {
            it.isReady()?.let {
                return it.getEcpm()
            }
        }
        // -1.0 marks an unknown key or an ad that is not ready, e.g. getEcpm for a key never
        // passed to load returns -1.0.
        return -1.0
    }
}
