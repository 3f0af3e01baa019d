package storydetails

import android.view.View
import app.sleep.listener.MusicItem
import android.content.Intent
import messages.StringDecoder
import com.minolix.hp.ui.story.StoryDetailsActivity

class StoryMusicPlayerClickHandler(
    private val activity: StoryDetailsActivity
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // SleepMusicPlayerActivity (not yet in the build) started by name with the extra its startWithItem gives
        activity.startActivity(
            Intent().setClassName(activity, "com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity")
                .putExtra(StringDecoder.decode("", ""), MusicItem.STORY)
        )
    }
}
