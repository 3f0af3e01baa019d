/*
 * Ties the visibility of two TextViews to focus on the view it listens to: both show while it has
 * focus and both hide otherwise.
 */
package app.step2

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

class FocusVisibilityListener(
    val focusShownView: TextView,
    val focusHiddenView: TextView
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        focusShownView.isVisible = hasFocus
        focusHiddenView.isVisible = hasFocus
    }
}
