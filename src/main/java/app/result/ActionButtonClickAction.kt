/*
 * Click handler that ignores the clicked view and runs tvViewExplain's own click listener through
 * performClick.
 */
package app.result

import android.view.View
import com.minolix.hp.databinding.ActivityMeasureResultBinding

class ActionButtonClickAction(
    val binding: ActivityMeasureResultBinding
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(binding) {
            tvViewExplain.performClick()
        }
    }
}
