/*
 * Expands tvExplain2 to 100 lines and tells the activity through onExplainExpanded. Later clicks
 * do nothing once maxLines is already 100.
 */
package app.result

import android.view.View
import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ExpandTextAction(
    val activity: MeasureResultActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity.binding) {
            if (tvExplain2.maxLines != 100) {
                tvExplain2.maxLines = 100
                activity.onExplainExpanded()
            }
        }
    }
}
