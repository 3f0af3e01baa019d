package app.torvimex.input

import app.analytics.AnalyticsManager
import android.view.View
import cipher.StringCipher
import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel

internal class ClearClickHandler(
    private val inputPanel: TorviMexInputPanel
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsManager.initialize.logEventTracked(StringCipher.decode("", ""), false)
        inputPanel.ui.clearEvent.setValue(null)
    }
}
