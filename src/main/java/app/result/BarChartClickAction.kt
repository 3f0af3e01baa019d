/*
 * Forwards a click to the bar chart root's click listener. The safe calls make it do nothing when
 * viewBarchart or its root is null.
 */
package app.result

import android.view.View
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class BarChartClickAction(
    val activity: MeasureResultActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity.binding) {
            viewBarchart?.root?.performClick()
        }
    }
}
