/*
 * Click handler that ignores the clicked view and runs the click listener of viewIndex's clLock.
 */
package app.result

import android.view.View
import com.minolix.hp.databinding.ActivityMeasureResultBinding

class ButtonClickAction(
    val binding: ActivityMeasureResultBinding
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(binding) {
            viewIndex.clLock.performClick()
        }
    }
}
