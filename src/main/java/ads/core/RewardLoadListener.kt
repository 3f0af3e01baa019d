/*
 * Logs the load progress of a rewarded ad under the placement key it was created with, keeping no
 * state of its own. RewardCache passes a new instance to each loadAd call, so each load logs under
 * the key of that call.
 */
package ads.core

import messages.StringDecoder
import app.util.DebugLog
import com.ads.base.model.AdType
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdInfo
import com.jalvator.ads.optAdApi.bean.OptStatus
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener

class RewardLoadListener(val placementId: String) : OptAdLoadListener {

    override fun onAdLoadFirst(info: OptAdInfo?) {
        val builder = StringBuilder()
        builder.append(AdType.REWARD).append(StringDecoder.decode("", ""))
        DebugLog.log(
            builder.append(
                info?.mainInfo
            ).append(']').toString()
        )
    }

    /**
     * Success logs the platform and the placement key; any other status, including null, takes the
     * failure branch, which logs the error message but not the key.
     */
    override fun onAdLoadEnd(status: OptStatus?, info: OptAdInfo?, error: OptAdError?) {
        if (status == OptStatus.STATUS_SUCCESS) {
            val builder = StringBuilder()
            builder.append(AdType.REWARD).append(StringDecoder.decode("", ""))
            DebugLog.log(
                builder.append(
                    AdSdkManager.toPlatform(info?.platformId).text
                ).append(StringDecoder.decode("", "")).append(placementId).append(']').toString()
            )
        } else {
            val builder = StringBuilder()
            builder.append(AdType.REWARD).append(StringDecoder.decode("", ""))
            DebugLog.log(
                builder.append(
                    error?.errorMsg
                ).toString()
            )
        }
    }

    /**
     * Reached when the SDK reports that this placement is already loading; it is only logged.
     */
    override fun cannotConcurrencyLoadByPlacementIsLoading() {
        DebugLog.log("${AdType.REWARD.text}${StringDecoder.decode("", "")}")
    }
}
