/*
 * Hides the soft keyboard using the window token of the activity's focused view, and does nothing
 * when no view has focus.
 */
package app.util2

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import messages.StringDecoder

fun Activity.hideKeyboard() {
    this.currentFocus?.let {
        val inputMethodManager = this.getSystemService( StringDecoder.decode( "", "" ) ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            it.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
