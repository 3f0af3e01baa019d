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
        (activity.getBinding() as ActivityMeasureResultBinding).viewAd2.adView.visibility = View.GONE
    }

    override fun onCountChanged(count: Int?) {
        (activity.getBinding() as ActivityMeasureResultBinding).viewAd2.root.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        (activity.getBinding() as ActivityMeasureResultBinding).viewAd2.root.visibility = View.GONE
    }
}
