/*
 * Singleton click callback that toggles playback through PlayerManager.
 */
package storydetails

import android.view.View
import com.minolix.hp.player.PlayerManager

object StoryMusicClickHandler : (View) -> Unit {

    override fun invoke(p1: View) {
        PlayerManager.togglePlay()
    }
}
