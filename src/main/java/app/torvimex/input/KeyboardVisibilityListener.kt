/*
 * Layout listener that asks the helper to recheck keyboard state on every global layout pass.
 */
package app.torvimex.input

import android.view.ViewTreeObserver
import com.minolix.hp.ui.widget.torvimex.KeyboardStateHelper

internal class KeyboardVisibilityListener(
    private val helper: KeyboardStateHelper
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        helper.checkKeyboardState()
    }
}
