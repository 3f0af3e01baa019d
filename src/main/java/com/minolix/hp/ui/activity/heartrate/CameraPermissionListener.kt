/*
 * Permission callback for the heart-rate screen. When a dialog is needed, it shows a
 * CameraPermissionsDialog wired to StateSelectListener and GenderSelectListener. When permission
 * is granted, it hands control back to HeartRateActivity.onCameraPermissionGranted. The tracked
 * flag gates only the first analytics event in each path, and both paths end with
 * UpdateReminder.complete(null).
 */
package com.minolix.hp.ui.activity.heartrate

import app.analytics.AnalyticsManager
import com.minolix.hp.ui.dialog.CameraPermissionsDialog
import messages.PermissionCallback
import messages.StringDecoder
import reminder.UpdateReminder

/**
 * 权限回调实现类
 */
class CameraPermissionListener(
    private val tracked: Boolean,
    private val activity: HeartRateActivity
) : PermissionCallback {

    override fun showPermissionDialog(isRequest: Boolean) {
        // Skipped when tracked is true, so this event is logged only for untracked calls.
        if (!tracked) {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        // 显示权限说明弹窗
        CameraPermissionsDialog(
            StateSelectListener(isRequest, activity),
            GenderSelectListener(activity)
        ).show(activity.supportFragmentManager)

        // Logged on every dialog display, whatever the value of tracked.
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to StringDecoder.decode(
                "",
                ""
            )
        )
        UpdateReminder.complete(null)
    }

    /**
     * 权限已授予
     */
    override fun onPermissionGranted(isRequest: Boolean) {
        if (!tracked) {
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        // 权限已授予，交由页面继续处理
        activity.onCameraPermissionGranted()
        UpdateReminder.complete(null)
    }
}
