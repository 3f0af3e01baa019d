/*
 * Opens the treatment list in its measure-result reminder mode after an interstitial from the
 * result screen reports progress or fails.
 */
package app.result

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class TreatmentAdCallback(
    private val activity: MeasureResultActivity
) : AdListenerAdapter() {

    /**
     * Navigation starts as soon as progress is reported; the dismissed and elapsed values are not
     * checked.
     */
    override fun onProgress(dismissed: Long, elapsed: Double) {
        TreatmentListActivity.start(
            activity,
            TreatmentListActivity.Companion.ReminderKind.MEASURE_RESULT
        )
    }

    /**
     * After base error handling, the same navigation runs, so a failed ad still reaches the
     * treatment list.
     */
    override fun onError(platform: Platform, placementKey: ShowType, errorCode: Int, errorMessage: String) {
        super.onError(platform, placementKey, errorCode, errorMessage)
        TreatmentListActivity.start(
            activity,
            TreatmentListActivity.Companion.ReminderKind.MEASURE_RESULT
        )
    }
}
