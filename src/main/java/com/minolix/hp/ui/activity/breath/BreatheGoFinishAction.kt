/*
 * Finish callback: clears the dialog flag and, only when a finish is pending, opens
 * BreatheOverActivity with the music-playing flag, then closes this activity.
 */
package com.minolix.hp.ui.activity.breath

class BreatheGoFinishAction(private val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        activity.isDialogShown = false

        if (activity.isFinishPending){
            BreatheOverActivity.start(activity,activity.wasMusicPlaying)
            activity.finish()
        }
    }
}
