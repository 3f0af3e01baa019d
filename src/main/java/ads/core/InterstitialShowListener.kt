/*
 * Turns interstitial show events from the ad SDK into calls on the AdListener stored in
 * InterstitialLoader.showCallbacks under the ad's position id. Revenue is reported once per show
 * through reportShown, which sets the shared showState. onAdClose reports revenue itself only if
 * that never happened, then sends progress and clears the listener slot. When no listener is
 * stored, the listener calls are skipped and only logging happens.
 */
package ads.core

import messages.StringDecoder
import app.util.DebugLog
import com.ads.base.model.AdType
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdShowListener
import kotlin.jvm.internal.Ref

// showState is set once the show has been reported, so closing does not report revenue again.
internal class InterstitialShowListener(val showState: Ref.BooleanRef) : OptAdShowListener {
    /**
     * Non-AdMob ads report from here; a null info also returns, because null != false.
     */
    override fun onAdShowSuccess(info: OptAdInfo?) {
        if (info?.isAdmob != false) return
        reportShown(info)
    }

    override fun onAdReward(info: OptAdInfo?, reward: Int) {}

    /**
     * AdMob ads report only from this ping-back and never from onAdShowSuccess.
     */
    override fun onAdmobPingBack(info: OptAdInfo?) {
        if (info?.isAdmob != true) return
        DebugLog.log("${AdType.INTER}" + StringDecoder.decode("", "") + info.ecpm)
        reportShown(info)
    }

    fun reportShown(info: OptAdInfo?){
        showState.element = true
        val convert = AdSdkManager.toPlatform(info?.platformId)
        val adListener = InterstitialLoader.showCallbacks[info?.positionId]
        val builder = StringBuilder()
        builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
        DebugLog.log(builder.append(info?.mainInfo).toString())
        // The eCPM defaults to 0.0 when info or its ecpm is null.
        adListener?.onRevenue(convert, ShowType.Inter, info?.ecpm?:0.0)
        val builder1 = StringBuilder()
        builder1.append(AdType.INTER).append(StringDecoder.decode("", ""))
        DebugLog.log(builder1.append(adListener == null).toString())
    }

    override fun onAdShowFailed(info: OptAdInfo?, e: OptAdError?) {
        val convert = AdSdkManager.toPlatform(info?.platformId)
       DebugLog.log(AdType.REWARD.text + StringDecoder.decode("", "") + convert.text)
        // A missing error code becomes -1, and a missing message becomes an empty string.
        InterstitialLoader.showCallbacks[info?.positionId]?.onError(
            convert,
            ShowType.Inter,
            e?.thirdErrorCode ?: -1,
            e?.errorMsg ?: ""
        )
    }

    override fun onAdClicked(info: OptAdInfo?) {
        val convert = AdSdkManager.toPlatform(info?.platformId)
        val builder = StringBuilder()
        builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
        DebugLog.log(builder.append(info?.mainInfo).toString())
        InterstitialLoader.showCallbacks[info?.positionId]?.onClick(convert, ShowType.Inter)
    }

    override fun onAdClose(info: OptAdInfo?) {
        val convert = AdSdkManager.toPlatform(info?.platformId)
        // Revenue is reported at close only when neither show path ran reportShown.
        if (!showState.element) {
            val builder = StringBuilder()
            builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
            DebugLog.log(builder.append(info?.mainInfo).toString())
            InterstitialLoader.showCallbacks[info?.positionId]?.onRevenue(convert, ShowType.Inter, info?.ecpm?: 0.0)
        }
        val builder = StringBuilder()
        builder.append(AdType.INTER).append(StringDecoder.decode("", ""))
        DebugLog.log(builder.append(info?.mainInfo).toString())
        // onProgress runs before the slot is nulled; after that, later events for this position id
        // find no listener.
        InterstitialLoader.showCallbacks[info?.positionId]?.onProgress(0L, info?.ecpm?: 0.0)
        InterstitialLoader.showCallbacks[info?.positionId] = null
    }
}
