/*
 * Exit callback: clears the dialog flag, pauses the player if music was playing, then closes the
 * activity.
 */
package com.minolix.hp.ui.activity.breath

import com.minolix.hp.player.PlayerManager

class BreatheGoExitAction(private val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        activity.isDialogShown = false
        if (activity.wasMusicPlaying){
            PlayerManager.pause()
        }
        activity.finish()
    }
}
