/*
 * Forwards a submitted string to the panel's setInputText, as the FAQ dialog's listener.
 */
package app.torvimex.input

import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel

internal class SubmitHandler(
    private val inputPanel: TorviMexInputPanel
) : (String) -> Unit {
    override fun invoke(text: String) {
        inputPanel.setInputText(text)
    }
}
