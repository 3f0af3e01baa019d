package com.minolix.hp.ui.activity.heartrate

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The camera dialog's confirm: asks for the camera again, or opens the app's settings once asking is refused. */
class StateSelectListener(private val isRequest: Boolean, private val activity: HeartRateActivity) : () -> Unit {
    override fun invoke() {
        if (isRequest) {
            activity.requestCamera()
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            activity.finish()
        }
    }
}
