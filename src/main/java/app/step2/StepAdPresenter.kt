/*
 * Reacts to ad callbacks for a StepActivity by toggling the ad area in its binding. A count change
 * shows the area, revenue hides the placeholder and destroy hides the whole area.
 */
package app.step2

import ads.listener.AdInteractionAdapter
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityStepBinding
import com.minolix.hp.ui.activity.step.StepActivity

class StepAdPresenter(
    val binding: ActivityStepBinding,
    val activity: StepActivity
) : AdInteractionAdapter() {

    /**
     * Callbacks are accepted only while the activity is neither finishing nor destroyed.
     */
    override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed

    override fun onCountChanged(count: Int?) {
        binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun onRevenue(platform: Platform, type: ShowType?, revenue: Double) {
        // The base revenue handling runs before the placeholder is hidden.
        super.onRevenue(platform, type, revenue)
        binding.viewAd.placeholderAd.visibility = View.GONE
    }

    override fun onDestroy() {
        binding.viewAd.root.visibility = View.GONE
    }
}
