package messages

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/** A permission prompt: a message, a "don't ask again" box, allow and deny buttons. */
class AlertBuilder(private val activity: Activity) {
    companion object {
        /** Whether [permission] is granted to the app. */
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private var message: String = ""

    fun setMessage(message: String) {
        this.message = message
    }

    fun show(callback: PermissionCallback) {
        val check = CheckBox(activity)
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setView(check)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.onPositive(check.isChecked) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onNegative(check.isChecked) }
            .show()
    }
}
