/*
 * A player-state callback that does nothing with any state it receives, including null.
 */
package com.minolix.hp.ui.activity.sleep

import com.minolix.hp.player.PlayerCore
import states.PlayerState

object IgnoreResultHandler : (PlayerState<PlayerCore, PlayerCore.PlaybackTrack, PlayerCore.Extra>?) -> Unit {
    override fun invoke(item: PlayerState<PlayerCore, PlayerCore.PlaybackTrack, PlayerCore.Extra>?) {
        // The item is intentionally ignored
    }

}
