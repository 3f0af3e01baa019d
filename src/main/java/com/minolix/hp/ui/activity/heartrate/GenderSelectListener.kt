package com.minolix.hp.ui.activity.heartrate

/** The camera dialog's cancel: without the camera there is nothing to measure. */
class GenderSelectListener(private val activity: HeartRateActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
