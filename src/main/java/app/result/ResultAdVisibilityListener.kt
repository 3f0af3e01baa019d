/*
 * Shows the banner slot when an ad is displayed, and gates readiness on the result activity being
 * alive and the app being in the foreground.
 */
package app.result

import ads.listener.AdInteractionAdapter
import android.view.View
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity
import app.lifecycle.ActivityTracker

class ResultAdVisibilityListener(
    private val binding: ActivityMeasureResultBinding,
    private val activity: MeasureResultActivity
) : AdInteractionAdapter() {

    /**
     * All three conditions must hold; the foreground check runs last, only after both activity
     * checks pass.
     */
    override fun isReady(): Boolean =
        !activity.isFinishing && !activity.isDestroyed &&
                ActivityTracker.isForeground(true)

    override fun onShow(placementKey: ShowType?) {
        binding.bannerAd.visibility = View.VISIBLE
    }
}
