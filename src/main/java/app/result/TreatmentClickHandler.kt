/*
 * Click handler that shows an interstitial with the activity's subtitle text and lets
 * TreatmentAdCallback open the treatment list afterwards.
 */
package app.result

import app.ads.AdManager
import android.view.View
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class TreatmentClickHandler(
    private val activity: MeasureResultActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        AdManager.showInterWithListener(activity, activity.getSubtitleText(), TreatmentAdCallback(activity))
    }
}
