/*
 * Shows and hides the result screen's viewAd2 area in response to ad events. A revenue event hides
 * only the placeholder, a count change shows the whole root, and onDestroy hides the root.
 */
package app.result

import ads.listener.AdInteractionAdapter
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class MeasureResultAdCallback(
    val activity: MeasureResultActivity
) : AdInteractionAdapter() {

    /**
     * 隐藏广告视图.
     */
    override fun onRevenue(platform: Platform, showType: ShowType?, revenue: Double) {
        super.onRevenue(platform, showType, revenue)
        (activity.binding).viewAd2.placeholderAd.visibility = View.GONE
    }

    /**
     * The count value is not checked, so a null or zero count also makes the ad area visible.
     */
    override fun onCountChanged(count: Int?) {
        (activity.binding).viewAd2.root.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        (activity.binding).viewAd2.root.visibility = View.GONE
    }
}
