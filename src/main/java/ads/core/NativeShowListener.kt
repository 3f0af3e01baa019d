/*
 * Receives render and show events for one native ad shown by MixLoader.showNativeAd and routes
 * them to the caller's listener, looked up in MixLoader.listeners by the key it was built with.
 * Clicks, show failures and revenue go to that listener, close events are only logged, and a
 * delayed-ready event re-runs the show in the same container. Revenue goes out by one path per ad:
 * AdMob ads through onAdmobPingBack, all others through onAdShowSuccess.
 */
package ads.core

import android.view.ViewGroup
import app.util.DebugLog
import com.ads.base.model.AdType
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener
import ads.listener.AdInteractionListener2
import messages.StringDecoder

/**
 * adKey must match the key showNativeAd stored the listener under. The listener field is used only
 * to pass along when the ad is shown again.
 */
class NativeShowListener(
    private val adKey: String,
    private val container: ViewGroup,
    private val viewType: NativeViewType,
    private val placement: String,
    private val listener: AdInteractionListener2
) : OptAdRenderShowListener {

    override fun onAdClicked(info: OptAdInfo?) {
        val builder = StringBuilder()
        builder.append(AdType.MIX).append(StringDecoder.decode("", ""))
        DebugLog.log(builder.append(info?.mainInfo).toString())
        val platform = AdSdkManager.toPlatform(info?.platformId)
        // Reads the map by key instead of the listener field, so nothing is delivered once the
        // entry is gone.
        MixLoader.listeners[adKey]?.onClick(platform, ShowType.Mix)
    }

    override fun onAdClose(info: OptAdInfo?) {
        val builder = StringBuilder()
        builder.append(AdType.MIX).append(StringDecoder.decode("", ""))
        DebugLog.log(builder.append(info?.mainInfo).toString())
    }

    // A delayed ad became ready: re-render the container with the best ad.
    override fun onAdDelayReady() {
        DebugLog.log(AdType.MIX.text + StringDecoder.decode("", ""))
        if (MixLoader.hasReadyAd()) {
            // Clears old children without requesting layout, then shows again. That call registers
            // a new key and listener instead of reusing adKey.
            container.removeAllViewsInLayout()
            MixLoader.showNativeAd(container, viewType, placement, listener)
        }
    }

    override fun onAdmobPingBack(info: OptAdInfo?) {
        // Non-AdMob ads are skipped because onAdShowSuccess already reports them.
        if (info == null || !info.isAdmob) return
        DebugLog.log(AdType.NATIVE.toString() + StringDecoder.decode("", "") + info.ecpm)
        notifyShown(info)
    }

    override fun onAdRefresh(info: OptAdInfo?) {
    }

    override fun onAdReward(info: OptAdInfo, amount: Int) {
    }

    override fun onAdShowFailed(info: OptAdInfo?, error: OptAdError?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log(
            AdType.MIX.text + StringDecoder.decode("", "") + platform.text + "  " + error?.errorMsg
        )
        // A missing error gives code -1 and an empty message.
        MixLoader.listeners[adKey]?.onError(error?.thirdErrorCode ?: -1, error?.errorMsg.orEmpty())
    }

    // AdMob impressions are reported through onAdmobPingBack instead.
    override fun onAdShowSuccess(info: OptAdInfo?) {
        if (info == null) return
        if (info.isAdmob) return
        notifyShown(info)
    }

    fun notifyShown(ad: OptAdInfo?) {
        val platform = AdSdkManager.toPlatform(ad?.platformId)
        val builder = StringBuilder()
        builder.append(AdType.MIX).append(StringDecoder.decode("", ""))
        DebugLog.log(builder.append(ad?.mainInfo).toString())
        // The eCPM defaults to 0.0 when the info is null, since this public method accepts null.
        MixLoader.listeners[adKey]?.onRevenue(platform, ShowType.Mix, ad?.ecpm ?: 0.0)
    }
}
