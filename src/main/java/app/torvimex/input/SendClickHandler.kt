/*
 * Send click handler: logs an event, hides the soft keyboard, sets interceptorTouch, empties the
 * field, then after 100 ms passes the captured text to setInputText.
 */
package app.torvimex.input

import app.analytics.AnalyticsManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import messages.StringDecoder
import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel

internal class SendClickHandler(
    private val inputPanel: TorviMexInputPanel
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        val context = inputPanel.context
        val editText = inputPanel.binding.inputField
        editText.clearFocus()
        // The cast assumes the returned service is an InputMethodManager and throws otherwise.
        val systemService = context.getSystemService(StringDecoder.decode("", ""))
        (systemService as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
        inputPanel.interceptorTouch = true
        // Read the text before the input is cleared below
        val text = inputPanel.binding.inputField.getText().toString()
        inputPanel.postDelayed(
            { inputPanel.setInputText(text) },
            100L
        )
        // The field is emptied at once, so the delayed call still uses the captured text.
        inputPanel.binding.inputField.setText("")
    }
}
