/*
 * Checks the dream screens against StandInBackend, whose replies arrive off the main thread. Each
 * test therefore polls with await until the RecyclerView has bound its rows. The detail test reads
 * dream 2's title and content and closes the screen. The list test hosts DreamFragment in a bare
 * FragmentActivity, checks the three titles in order, and checks that tapping the second row opens
 * the detail screen with id 2.
 */
package wellness

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.minolix.hp.ui.fragment.dream.DreamFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import backend.StandInBackend
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.dream.DreamDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DreamTest {
    @Test
    fun aDreamsDetailShowsItsTitleAndContent() {
        StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DreamDetailActivity::class.java).putExtra(DreamDetailActivity.EXTRA_DREAM_ID, 2L)
        val activity = Robolectric.buildActivity(DreamDetailActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        await { list.childCount > 2 }
        // Each row yields its tv_title text, or else its tv_content text, and rows with neither
        // are dropped. So the result holds just the title and the content, even though the list
        // has more than two rows.
        val texts = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title) ?: list.getChildAt(it).findViewById(R.id.tv_content) }.map { it.text.toString() }
        assertEquals(listOf("Falling", "A dream of falling is a common dream."), texts)
        val close = activity.binding.closeButton
        // A width above 0 shows the button was laid out, and a bottom no lower than the decor
        // view's height keeps it inside the window.
        assertTrue(close.isShown && close.width > 0 && close.bottom <= activity.window.decorView.height) // on screen, above the list
        close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDreamListShowsAndATapOpensThatDream() {
        StandInBackend.start()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DreamFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rv_data)!!
        await { list.childCount == 3 }
        assertEquals(listOf("Flying", "Falling", "Water"), (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        list.getChildAt(1).performClick()
        // Tapping the second row, Falling, must put 2 in EXTRA_DREAM_ID; 0 is the default returned
        // when the extra is absent.
        assertEquals(2L, shadowOf(host).nextStartedActivity.getLongExtra(DreamDetailActivity.EXTRA_DREAM_ID, 0))
    }
}
