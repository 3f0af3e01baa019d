package content

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import app.repository.StoryRepository
import backend.StandInBackend
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.story.StoryDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import wellness.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoryTest {
    @Test
    fun aStoryListsItsChaptersFromOneAndATapPlaysTheFirst() {
        StandInBackend.start()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/story/1-1.mp3"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        // Awaited before the activity is built, so the list is loaded when the screen reads it.
        runBlocking { StoryRepository.getStoryList(null) }
        val intent = Intent(RuntimeEnvironment.getApplication(), StoryDetailsActivity::class.java).putExtra("", 1)
        val activity = Robolectric.buildActivity(StoryDetailsActivity::class.java, intent).setup().get()
        assertEquals("The quiet lake", activity.binding.tvName.text.toString())
        val chapters = activity.binding.viewRecycler
        // Three child views, the last being the spacer, so child 0 is the first chapter.
        await { chapters.childCount == 3 }
        val first = chapters.getChildAt(0)
        assertEquals("1.Chapter one", first.findViewById<TextView>(R.id.tv_name)!!.text.toString()) // the spacer sits at the list's end
        first.performClick()
        // Playback begins after the click has been processed, so the test polls instead of
        // asserting at once.
        await { PlayerManager.isPlaying() }
        assertTrue(PlayerManager.isPlaying())
        assertEquals("Chapter one", PlayerManager.getCurrentItem()?.name)
        assertEquals("The quiet lake", PlayerManager.getCurrentPlaylist()?.name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.binding.viewControl.control.getGlobalVisibleRect(Rect())) // the player bar shows over the list
    }
}
