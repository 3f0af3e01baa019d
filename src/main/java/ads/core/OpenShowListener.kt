/*
 * Forwards show events of an app-open ad to the AdCloseListener stored in AppOpenCache.callbacks
 * under placementId. Revenue goes out through reportShow: on show success for non-AdMob ads and on
 * the ping-back for AdMob ads. Close and show failure notify the listener and then remove it, so
 * later events for the same placement find no listener until one is stored again.
 */
package ads.core

import messages.StringDecoder
import app.util.DebugLog
import com.ads.base.model.AdType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdShowListener

class OpenShowListener(val placementId: String) : OptAdShowListener {

    override fun onAdShowSuccess(info: OptAdInfo?) {
        if (info != null && !info.isAdmob()) {
            reportShow(info)
        }
    }

    override fun onAdmobPingBack(info: OptAdInfo?) {
        if (info?.isAdmob() == true) {
            DebugLog.log("${AdType.OPEN}${StringDecoder.decode("", "")}${info?.getEcpm()}")
            reportShow(info)
        }
    }

    override fun onAdClicked(info: OptAdInfo?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.OPEN.text}${StringDecoder.decode("", "")}${platform.text}")
        // Clicks leave the stored listener in place, unlike close and failure.
        AppOpenCache.callbacks[placementId]?.onPlatformSelected(platform)
    }

    override fun onAdReward(info: OptAdInfo?, reward: Int) {}

    override fun onAdClose(info: OptAdInfo?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.OPEN.text}${StringDecoder.decode("", "")}${platform.text}")
        AppOpenCache.callbacks[placementId]?.onClose()
        AppOpenCache.callbacks.remove(placementId)
    }

    override fun onAdShowFailed(info: OptAdInfo?, error: OptAdError?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.OPEN.text}${StringDecoder.decode("", "")}${platform.text}")
        // A null error gives code -1 and an empty message, e.g. onError(-1, "").
        AppOpenCache.callbacks[placementId]?.onError(error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")
        AppOpenCache.callbacks.remove(placementId)
    }

    fun reportShow(info: OptAdInfo?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.OPEN.text}${StringDecoder.decode("", "")}${platform.text}")
        // Missing info or eCPM is reported as revenue 0.0.
        AppOpenCache.callbacks[placementId]?.onRevenue(platform, info?.getEcpm() ?: 0.0)
    }
}
