/*
 * Click handler that cycles the player's play mode without checking for a playlist.
 */
package com.minolix.hp.ui.activity.sleep

import android.view.View
import com.minolix.hp.player.PlayerManager

internal object ResetClickListener : (View) -> Unit {
    override fun invoke(_view: View) {
        PlayerManager.cyclePlayMode()
    }
}
