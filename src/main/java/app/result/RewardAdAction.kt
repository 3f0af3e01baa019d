/*
 * On click, asks AdManager to show a rewarded ad at the placement the activity supplies.
 * RewardAdLoadCallback handles the start and verification events.
 */
package app.result

import android.view.View
import app.ads.AdManager
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class RewardAdAction(
    val activity: MeasureResultActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        AdManager.showRewardAd(
            activity,
            activity.getRewardPlacement(),
            RewardAdLoadCallback(activity)
        )
    }
}
