package com.minolix.hp.ui.activity.breath

class BreatheGoFinishAction(private val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        activity.isDialogShowing = false

        if (activity.isCompleted){
            BreatheOverActivity.start(activity,activity.isPlaying)
            activity.finish()
        }
    }
}
