package com.minolix.hp.ui.activity.breath

import com.minolix.hp.player.PlayerManager

class BreatheGoExitAction(private val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        activity.isDialogShowing = false
        if (activity.isPlaying){
            PlayerManager.pause()
        }
        activity.finish()
    }
}
