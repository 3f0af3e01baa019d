/*
 * Checks, creates and requests notification permission and channels for the app, using keys and
 * texts supplied by StringDecoder. areNotificationsAllowed reads the current state.
 * requestNotificationPermission either asks for the runtime permission or falls back to
 * openNotificationSettings. openNotificationSettings may first show the in-app prompt from
 * promptEnableNotifications, and opens system settings only when that prompt is not shown. Flags
 * and counters live in MMKV through PrefsHelper, so the prompt limit and the user's dismiss choice
 * persist between launches.
 */
package notification

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.tencent.mmkv.MMKV
import messages.AlertBuilder
import messages.PermissionCallback
import messages.StringDecoder
import prefs.PrefsHelper
object NotificationHelper {
    /**
     * Returns false if the app is blocked as a whole or any one of its channels is set to
     * importance none; with no channels on API 26+ it returns true.
     */
    fun areNotificationsAllowed(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = manager.notificationChannels
            if (channels.any {
                    it.importance == NotificationManager.IMPORTANCE_NONE
                }) {
                return false
            }
        }
        return true
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        silent: Boolean,
        enableLights: Boolean,
        showBadge: Boolean
    ): NotificationChannel {
        val notificationManager =
            context.getSystemService(StringDecoder.decode("", "")) as NotificationManager

        // When silent is true, vibration and sound are both turned off; VISIBILITY_SECRET keeps
        // these notifications off the lock screen.
        val channel =
            NotificationChannel(channelId, channelName, importance).apply {
                if (silent) {
                    enableVibration(false)
                    setSound(null, null)
                }
                enableLights(enableLights)
                setShowBadge(showBadge)
                lockscreenVisibility = Notification.VISIBILITY_SECRET
            }
        // Remember that a channel has been created
        try {
            // The flag is written before the channel is registered, and a storage failure is only
            // logged, so the channel is still created.
            val kv = MMKV.defaultMMKV()
            kv.encode(StringDecoder.decode("", ""), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    fun openNotificationSettings(
        activity: Activity, onNotificationEnabled: (() -> kotlin.Unit)? = null, onNotificationDenied: (() -> Unit)? = null,
    ) {
        // On Android 13+, try the in-app prompt before opening the system settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)
        ) {
            // A true result means the dialog was shown, so the settings screen is skipped;
            // onNotificationDenied is then never called on this path.
            if (promptEnableNotifications(activity) { enabled ->
                    if (enabled) { onNotificationEnabled?.invoke() }
                } ) {
                return
            }
        }

        // On API 26+ the intent carries one action plus the package name; below that it carries a
        // different action plus the package name and the app uid.
        val intent = Intent().apply {
            when {
                // Android 8.0 Oreo (API 26)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    action = StringDecoder.decode("", "")
                    putExtra(StringDecoder.decode("", ""), activity.packageName)
                }
                // Below Android 8.0
                else -> {
                    action = StringDecoder.decode("", "")
                    putExtra(StringDecoder.decode("", ""), activity.packageName)
                    putExtra(StringDecoder.decode("", ""), activity.applicationInfo.uid)
                }
            }
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        // Runs as soon as the settings screen is started, not after the user comes back from it.
        onNotificationDenied?.invoke()
    }

    /** Asks for the notification permission (Android 13+), or opens the app's notification settings. */
    fun requestNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 0; the outcome is delivered to the activity's permission result
            // callback, not to this helper.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        } else {
            openNotificationSettings(activity)
        }
    }

    fun promptEnableNotifications(
        activity: Activity,
        onNotificationEnabled: ((enablePermission: Boolean) -> Unit)? = null
    ): Boolean {
        // Stored counts 0, 1 and 2 each show the dialog and write that count plus one, so there
        // are at most three prompts; once the read count is 3 or more, this returns false.
        val maxWarnings = 2
        val requestCount = PrefsHelper.getInt(StringDecoder.decode("", ""), 0, false)
        if (requestCount > maxWarnings) return false // Exceeded limit, don't ask again
        PrefsHelper.put(StringDecoder.decode("", ""), requestCount + 1, false) // Increment count
        val aB = AlertBuilder(activity)
        aB.setMessage(
            StringDecoder.decode("", "")
        )
        aB.show(object : PermissionCallback {
            override fun onNegative(checked: Boolean) {
                val key = StringDecoder.decode("", "")
                try {
                    // Uses PrefsHelper's MMKV instance when one is set, otherwise the default one,
                    // and stores the checkbox state.
                    val kv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                    kv.encode(key, checked)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onNotificationEnabled?.invoke(false)
            }

            override fun onPositive(checked: Boolean) {
                onNotificationEnabled?.invoke(true)
            }
        })
        // Returns true once the dialog has been shown, without waiting for the user's choice.
        return true
    }

}
