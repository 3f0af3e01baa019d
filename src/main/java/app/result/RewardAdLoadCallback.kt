/*
 * Handles rewarded ad events on the result screen: a long toast when the ad starts, and unlocking
 * the chart when the reward is verified.
 */
package app.result

import ads.listener.AdRewardAdapter
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class RewardAdLoadCallback(
    val activity: MeasureResultActivity
) : AdRewardAdapter() {

    override fun onStart() {
        ToastUtils.showLong(R.string.RewardAD_Toast)
    }

    /**
     * An unverified reward changes nothing, and the reward amount is never used. The chart group
     * is hidden first, then onChartUnlocked runs, then onPrepare.
     */
    override fun onVerified(verified: Boolean, reward: Double) {
        if (verified) {
            (activity.binding).viewBarchart?.chartGroup?.visibility = View.GONE
            activity.onChartUnlocked()
            activity.onPrepare()
        }
    }
}
