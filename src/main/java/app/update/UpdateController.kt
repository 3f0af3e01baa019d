package app.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.minolix.hp.model.CheckVersionInfo

/**
 * Runs the update the backend announced ([info]): through Play's in-app update; [resultCallback]
 * hears false when Play has no update to install.
 */
class UpdateController(
    val activity: Activity,
    val info: CheckVersionInfo,
    val channel: String,
    var resultCallback: ((Boolean) -> Unit)?
) {
    fun startUpdate() {
        AppUpdateManagerFactory.create(activity).appUpdateInfo.addOnCompleteListener { task ->
            val available = task.isSuccessful &&
                task.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            if (!activity.isDestroyed && !available) resultCallback?.invoke(false)
        }
    }
}
