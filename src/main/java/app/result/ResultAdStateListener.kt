/*
 * Links the result screen's native ad container to ad events: the container is shown when the ad
 * count changes, the placeholder is hidden once revenue arrives, and the container is hidden on
 * destroy.
 */
package app.result

import ads.listener.AdInteractionAdapter
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ResultAdStateListener(
    private val activity: MeasureResultActivity
) : AdInteractionAdapter() {

    /**
     * Reports readiness only while the activity is neither finishing nor destroyed.
     */
    override fun isReady(): Boolean {
        return !activity.isFinishing &&
                !activity.isDestroyed
    }

    override fun onRevenue(platform: Platform, placementKey: ShowType?, revenue: Double) {
        super.onRevenue(platform, placementKey, revenue)
        activity.binding.viewAd.placeholderAd.visibility = View.GONE
    }

    override fun onCountChanged(adCount: Int?) {
        activity.binding.viewAd.root.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        activity.binding.viewAd.root.visibility = View.GONE
    }
}
