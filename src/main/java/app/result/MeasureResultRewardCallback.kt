/*
 * Lets the result screen continue after an interstitial. activity.continueAfterAd is called for
 * each error and each progress event this listener receives.
 */
package app.result

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class MeasureResultRewardCallback(
    val activity: MeasureResultActivity
) : AdListenerAdapter() {

    override fun onError(platform: Platform, showType: ShowType, errorCode: Int, msg: String) {
        super.onError(platform, showType, errorCode, msg)

        activity.continueAfterAd()
    }

    override fun onProgress(progress: Long, progressRate: Double) {
        activity.continueAfterAd()
    }
}
