/*
 * Enables the send button only when the text has a non-whitespace character; empty or blank text
 * disables it.
 */
package app.torvimex.input

import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel

internal class SendEnabledUpdater(
    private val inputPanel: TorviMexInputPanel
) : (String) -> Unit {
    override fun invoke(it: String) {
        inputPanel.binding.sendButton.setEnabled(!it.isBlank())
    }
}
