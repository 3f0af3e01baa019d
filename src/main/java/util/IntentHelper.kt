package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentHelper {
    /** The system page where the app may be allowed full-screen notifications (Android 14+). */
    fun fullScreenIntentSettings(context: Context): Intent =
        Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.fromParts("package", context.packageName, null))
}
