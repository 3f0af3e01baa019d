/*
 * On click, shows a rewarded ad for the activity's placement; ResultAdCallback then removes the
 * mask only if the reward is granted.
 */
package app.result

import app.ads.AdManager
import android.view.View
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ResultPanelClickHandler(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        AdManager.showRewardAd(
            activity, activity.getPlacementC(),
            ResultAdCallback(activity, binding)
        )
    }
}
