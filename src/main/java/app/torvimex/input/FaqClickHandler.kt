/*
 * Click handler that logs an analytics event and shows the FAQ dialog, whose listener passes any
 * reported string to SubmitHandler as panel input.
 */
package app.torvimex.input

import app.analytics.AnalyticsManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import messages.StringDecoder
import com.minolix.hp.ui.dialog.torvimex.TorviMexFaqDialog
import com.minolix.hp.ui.widget.torvimex.TorviMexInputPanel

internal class FaqClickHandler(
    private val inputPanel: TorviMexInputPanel
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        val dialog = TorviMexFaqDialog()
        dialog.onDialogListener = SubmitHandler(inputPanel)
        val context = inputPanel.context
        // The cast throws if the panel's context is not a FragmentActivity.
        dialog.show((context as FragmentActivity).getSupportFragmentManager(), "")
    }
}
