/*
 * On click, shows an interstitial through AdManager, using the activity's title text.
 * MeasureResultRewardCallback then lets the screen continue.
 */
package app.result

import android.view.View
import app.ads.AdManager
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ExportResultAction(
    val activity: MeasureResultActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        AdManager.showInterWithListener(
            activity,
            activity.getTitleText(),
            MeasureResultRewardCallback(activity)
        )
    }
}
