package prompt

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A prompt that shows a title and a message; its OK runs [onConfirm]. [DialogQueue] shows it over the screen on top. */
class PromptDialog(
    private val context: Context,
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit
) {
    fun show(activity: Activity, onDismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(android.R.string.ok)) { _, _ -> onConfirm() }
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
