/*
 * Keeps a persistent stop flag in StopStore's MMKV and acts on it. stopApp sets the flag, cancels
 * all notifications when an activity holder is registered, and kills the current process.
 * forceUpdateAndFinish checks the flag. If it is set, it launches an activity of a package whose
 * name is read from StopStore, finishes the calling activity and returns true. Because the flag
 * persists, every later call after stopApp keeps redirecting.
 */
package stopapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.minolix.hp.PressureApp

class StopAppManager {

    companion object {
        @JvmField
        var activityHolder: ActivityHolder? = null
        @JvmField
        var callback: StopCallback? = null

        @JvmField
        var initialized = false

        @JvmStatic
        fun isAppStopped(): Boolean {
            var stopped = false
            if (!TextUtils.isEmpty("key_stop_used_app")) {
                try {
                    // The default of false covers runs where the flag was never written.
                    stopped = StopStore.mmkv().decodeBool("key_stop_used_app", false)
                } catch (e: Throwable) {
                    // storage errors count as not stopped
                }
            }
            return stopped
        }

        @JvmStatic
        fun stopApp() {
            if (!TextUtils.isEmpty("key_stop_used_app")) {
                try {
                    StopStore.mmkv().encode("key_stop_used_app", true)
                } catch (e: Throwable) {
                    // storage errors are ignored
                }
            }

            // Notifications are cancelled only when activityHolder is set, using the application
            // context from PressureApp.
            activityHolder?.let {
                val context = PressureApp.context()
                NotificationManagerCompat.from(context).cancelAll()
            }

            // Killing its own pid ends the app at once, so the flag has to be written above before
            // this call.
            Process.killProcess(Process.myPid())
        }

        @JvmStatic
        fun forceUpdateAndFinish(activity: Activity): Boolean {
            if (isAppStopped()) {
                try {
                    // Failures here, such as a null package name hitting !!, are only printed. The
                    // activity still finishes and true is returned.
                    val packageName = StopStore.getString("key_force_update_pkg")
                    val splashClassName = StopStore.getString("key_splash_class_name")

                    // With no splash class name, the package's launch intent is used; otherwise an
                    // ACTION_MAIN intent names that class in the package directly.
                    activity.startActivity(if (TextUtils.isEmpty(splashClassName)) {
                        activity.packageManager.getLaunchIntentForPackage(packageName!!)
                    } else {
                        Intent(Intent.ACTION_MAIN).apply {
                            component = ComponentName(packageName!!, splashClassName!!)
                        }
                    })
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                activity.finish()
                return true
            }
            // false tells the caller the app is not stopped and should carry on normally.
            return false
        }
    }

    interface ActivityHolder

    /** Told when the app has been stopped. */
    interface StopCallback
}
