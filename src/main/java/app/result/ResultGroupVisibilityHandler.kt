/*
 * Switches between the reminder title group and the take-reminder view so that exactly one is
 * visible; for example, true shows the title and hides the take view.
 */
package app.result

import androidx.core.view.isVisible
import com.minolix.hp.ui.activity.result.MeasureResultActivity

class ResultGroupVisibilityHandler(
    private val activity: MeasureResultActivity
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        activity.binding.viewTakeRemind.groupTitle.isVisible = isVisible
        activity.binding.viewTakeRemind.viewTake.root.isVisible = !isVisible
    }
}
