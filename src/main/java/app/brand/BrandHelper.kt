package app.brand

import android.app.Notification
import android.content.Context
import android.content.Intent

/** Puts a count of 1 on the launcher icon, the way each phone maker's launcher takes it. */
object BrandHelper {
    private fun launcherClass(context: Context): String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className

    /** The generic launcher badge broadcast. */
    fun sendBadgeBroadcast(context: Context) {
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", 1)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcherClass(context))
        context.sendBroadcast(intent)
    }

    fun updateBadge(context: Context) = sendBadgeBroadcast(context)

    fun writeBadge(context: Context) = sendBadgeBroadcast(context)

    fun setBadge(context: Context) = sendBadgeBroadcast(context)

    /** Launchers that read the count from the notification itself. */
    fun applyToNotification(context: Context, notification: Notification) {
        notification.number = 1
    }

    /** The launcher class the count is put on (empty when the app has none). */
    fun getChannelId(context: Context): String? = launcherClass(context)
}
