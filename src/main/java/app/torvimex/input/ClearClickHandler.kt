/*
 * Click handler that logs an analytics event and then emits a signal on the panel's clear-event
 * LiveData.
 */
package app.torvimex.input

import app.analytics.AnalyticsManager
import android.view.View
import messages.StringDecoder
import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel

internal class ClearClickHandler(
    private val inputPanel: TorviMexInputPanel
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        // setValue must run on the main thread, where click callbacks are delivered.
        inputPanel.ui.clearEvent.setValue(null)
    }
}
