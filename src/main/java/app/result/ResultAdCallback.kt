/*
 * Reward-ad listener for the result screen: it shows a toast when the ad starts and unlocks the
 * masked index content only after a confirmed reward.
 */
package app.result

import ads.listener.AdRewardAdapter
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ResultAdCallback(
    private val activity: MeasureResultActivity,
    private val binding: ActivityMeasureResultBinding
) : AdRewardAdapter() {

    override fun onStart() = ToastUtils.showLong(R.string.RewardAD_Toast)

    override fun onVerified(isRewarded: Boolean, rewardAmount: Double) {
        // An unrewarded view returns here and leaves both the mask and the reminder untouched.
        if (!isRewarded) return
        activity.setTakeRemindVisible(false)
        // Padding is reset to zero together with hiding the mask, so the content lays out as
        // unmasked.
        binding.viewIndex.viewContent.root.setPadding(0, 0, 0, 0)
        binding.viewIndex.groupMask.visibility = View.GONE
    }
}
