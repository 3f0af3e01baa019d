package focus

import android.view.View

/** Shows [cancel] and [save] while the edited field has the focus. */
class FocusToggleListener(private val cancel: View, private val save: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            cancel.visibility = View.VISIBLE
            save.visibility = View.VISIBLE
        }
    }
}
