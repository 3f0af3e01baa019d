/*
 * Turns show events of a rewarded ad into calls on RewardCache.callback, tracking whether an
 * impression was reported and whether a reward was granted. rewardHolder is a BooleanRef shared
 * with the creator; it is set when an impression goes out, so onAdClose can report a missing one
 * with the platform given at construction. rewarded is set by onAdReward and passed to onVerified
 * on close. Close and show failure clear RewardCache.callback, so the next show needs a new
 * listener set there.
 */
package ads.core

import messages.StringDecoder
import kotlin.jvm.internal.Ref
import app.util.DebugLog
import com.ads.base.model.AdType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.listener.OptAdShowListener

class RewardShowListener(val rewardHolder: Ref.BooleanRef, val platform: Platform) : OptAdShowListener {

    /**
     * Stays false unless onAdReward runs before close; onVerified receives it.
     */
    var rewarded = false

    override fun onAdShowSuccess(info: OptAdInfo?) {
        // Non-AdMob impressions are reported here; AdMob ones wait for onAdmobPingBack.
        if (info != null && !info.isAdmob()) {
            reportRewardShow(info)
        }
    }

    override fun onAdmobPingBack(info: OptAdInfo?) {
        if (info?.isAdmob() == true) {
            DebugLog.log("${AdType.REWARD}${StringDecoder.decode("", "")}${info?.getEcpm()}")
            reportRewardShow(info)
        } else {
            DebugLog.log("${AdType.REWARD}${StringDecoder.decode("", "")}")
        }
    }

    fun reportRewardShow(info: OptAdInfo?) {
        // Marks the impression as reported before notifying, so onAdClose does not report it a
        // second time.
        rewardHolder.element = true
        // This local shadows the constructor's platform, so the impression carries the platform
        // taken from info.
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.REWARD.text}${StringDecoder.decode("", "")}${platform.text}")
        RewardCache.callback?.onImpression(platform, ShowType.Reward)
    }

    override fun onAdClicked(info: OptAdInfo?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.REWARD.text}${StringDecoder.decode("", "")}${platform.text}")
        RewardCache.callback?.onClick(platform, ShowType.Reward)
    }

    override fun onAdReward(info: OptAdInfo?, rewardPointCount: Int) {
        rewarded = true
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.REWARD.text}${StringDecoder.decode("", "")}${platform.text}")
        // Revenue is reported at reward time with the ad's eCPM, 0.0 when info is null.
        RewardCache.callback?.onRevenue(platform, ShowType.Reward, info?.getEcpm() ?: 0.0)
    }

    override fun onAdClose(info: OptAdInfo?) {
        // No impression was reported yet, so report it with the platform given at creation
        if (!rewardHolder.element) {
            val builder = StringBuilder()
            builder.append(AdType.REWARD).append(StringDecoder.decode("", ""))
            DebugLog.log(builder.append(info?.mainInfo).toString())
            // Here platform is still the constructor property, because the local below is declared
            // later.
            RewardCache.callback?.onImpression(platform, ShowType.Reward)
        }
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.REWARD.text}${StringDecoder.decode("", "")}${platform.text}")
        // Example: an ad closed without a reward callback sends onVerified(false, eCPM).
        RewardCache.callback?.onVerified(rewarded, info?.getEcpm() ?: 0.0)
        RewardCache.callback = null
    }

    override fun onAdShowFailed(info: OptAdInfo?, error: OptAdError?) {
        val platform = AdSdkManager.toPlatform(info?.platformId)
        DebugLog.log("${AdType.REWARD.text}${StringDecoder.decode("", "")}${platform.text}")
        RewardCache.callback?.onError(platform, ShowType.Reward, error?.thirdErrorCode ?: -1, error?.errorMsg ?: "")
        // Like close, failure clears the callback; a null error is sent as code -1 with an empty
        // message.
        RewardCache.callback = null
    }
}
