/*
 * Click callback that opens SleepMusicPlayerActivity from the story details activity with
 * MusicItem.STORY, ignoring the clicked view.
 */
package storydetails

import android.view.View
import app.sleep.listener.MusicItem
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity
import com.minolix.hp.ui.story.StoryDetailsActivity

class StoryMusicPlayerClickHandler(
    private val activity: StoryDetailsActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        SleepMusicPlayerActivity.startWithItem(activity, MusicItem.STORY)
    }
}
