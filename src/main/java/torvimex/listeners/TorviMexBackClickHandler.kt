/*
 * Click callback that passes any click to the home activity's onBackPressed.
 */
package torvimex.listeners

import android.view.View
import com.minolix.hp.ui.activity.torvimex.TorviMexHomeActivity

class TorviMexBackClickHandler(
    private val activity: TorviMexHomeActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        activity.onBackPressed()
    }
}
