/*
 * Ad callback adapter that keeps the treatment list's ad area in step with ad events. A load
 * refreshes the screen and revenue hides the placeholder. Destruction hides the container, and a
 * count change shows it again.
 */
package app.click

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import ads.listener.AdInteractionAdapter
import android.view.View

class TreatmentListAdListener(val activity: TreatmentListActivity) :
    AdInteractionAdapter() {

    override fun onLoaded() {

        // Skips the refresh once the activity is finishing or destroyed, so the callback leaves
        // torn-down views alone.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        TreatmentListActivity.refresh(activity)
    }

    override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {
        super.onRevenue(platform, showType, value)
        TreatmentListActivity.getAdBinding(activity).adLayout.placeholder.visibility = View.GONE
    }

    override fun onDestroy() {
        TreatmentListActivity.getAdBinding(activity).adLayout.container.visibility = View.GONE
    }

    override fun onCountChanged(count: Int?) {
        TreatmentListActivity.getAdBinding(activity).adLayout.container.visibility = View.VISIBLE
    }
}
