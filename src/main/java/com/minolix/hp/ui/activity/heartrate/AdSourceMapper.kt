/*
 * The positive button, and the negative one when granted was true at construction, open the
 * measuring screen with the MEASURE source and close the guide.
 */
package com.minolix.hp.ui.activity.heartrate

import messages.PermissionCallback

/**
 * 引导页权限提示的回调: 同意后进入测量页 (未授权时由测量页申请相机权限)
 */
class AdSourceMapper(
    private val granted: Boolean,
    private val activity: HeartRateGuidActivity
) : PermissionCallback {

    override fun onPositive(checked: Boolean) {
        HeartRateActivity.start(activity, HeartRateActivity.Source.MEASURE)
        activity.finish()
    }

    override fun onNegative(checked: Boolean) {
        // 已授权时拒绝提示也可直接测量
        if (granted) onPositive(checked)
    }
}
