/*
 * Ad callback for the glucose record details screen that reports ready only while the activity is
 * alive and shows the ad container once an ad is shown.
 */
package actions

import ads.listener.AdInteractionAdapter
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity

/** The glucose details' banner: shown while the screen lives. */
class BannerListener(private val activity: BloodGlucoseRecordDetailsActivity) : AdInteractionAdapter() {
    /**
     * Both checks are needed: a finishing activity is not yet destroyed, and a destroyed one may
     * no longer report finishing.
     */
    override fun isReady(): Boolean = !activity.isFinishing && !activity.isDestroyed

    override fun onShow(showType: ShowType?) {
        activity.binding.adContainer.visibility = android.view.View.VISIBLE
    }
}
