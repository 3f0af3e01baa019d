/*
 * Forwards a tap to the reminder title view, so whatever listener that title has handles this tap
 * too.
 */
package app.result

import android.view.View
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ResultButtonProxy(
    private val activity: MeasureResultActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.binding.viewTakeRemind.tvTitle.performClick()
    }
}
