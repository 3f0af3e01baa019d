/*
 * Click handler that moves the player to the next track, and does nothing when the activity
 * reports no playlist.
 */
package com.minolix.hp.ui.activity.sleep

import android.view.View
import com.minolix.hp.player.PlayerManager

internal class StopClickListener(private val activity: SleepHomeActivity) : (View) -> Unit {
    override fun invoke(_view: View) {
        if(activity.hasPlaylist()){
            PlayerManager.skipNext()
        }
    }
}
