package messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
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

        /** Opens the app's system settings page, where a [permission] denied for good can be allowed. */
        fun openSettings(activity: Activity, permission: String) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
    }

    private val permissions = ArrayList<String>()

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    /** Asks for the added permissions; [callback] hears whether all were granted (a denial is kept as its flag). */
    fun request(callback: PermissionCallback) {
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(javaClass.name, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val granted = result.isNotEmpty() && result.values.all { it }
            callback.setPermissionFlag(!granted)
            callback.onPermissionResult(granted)
        }
        launcher.launch(permissions.toTypedArray())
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
