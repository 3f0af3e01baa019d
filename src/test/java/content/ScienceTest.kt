package content

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.adapter.ScienceAdapter
import app.news.ui.ScienceDetailLoader
import backend.StandInBackend
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ArticlesEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.news.ScienceBaseDetailActivity
import com.minolix.hp.ui.activity.news.ScienceDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.settings.SettingsStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class ScienceTest {
    /**
     * Resets the backend's failure code and MainActivity's launch flag so later tests start from
     * the defaults.
     */
    @After
    fun serve() { StandInBackend.failWith = 0; MainActivity.shouldLaunch = true }

    @Test
    fun anArticleOpensMarkedReadItsParagraphsAsRowsAndAFailedFetchShowsNoNetwork() {
        StandInBackend.start()
        StandInBackend.failWith = 500
        val article = ArticlesEntity(2, 1, "", "#FFE5E5", "Salt and blood pressure", null, 3, 1765700000, 0)
        // Inserted on the IO dispatcher and awaited with runBlocking, so the row exists before the
        // activity is created.
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().articlesDao().insertOrUpdate(article) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start only records the intent on the host's shadow; the detail activity is then built
        // from that intent.
        ScienceBaseDetailActivity.start(host, article, NewsShowSource.Push)
        val controller = Robolectric.buildActivity(ScienceDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val detail = controller.get()
        // Fetches fail with 500, so the no-network layout is the state the screen settles in.
        await { detail.binding.pressureNoNetworkLayout.root.isVisible }
        assertTrue(detail.binding.pressureNoNetworkLayout.root.isVisible)
        // single() fails the test unless exactly one row in query(1)'s result has id 2.
        assertEquals(1, runBlocking { SQLDatabase.getInstance().articlesDao().query(1).orEmpty().single { it.id == 2 }.isRead })
        // The content's paragraphs become rows under the head
        val content = LayoutInflater.from(detail).inflate(R.layout.item_science_detail_content, null)
        // Two paragraphs separated by a blank line, so two Data rows are expected.
        val text = content.findViewById<TextView>(R.id.tv_content)!!.apply { setText("Less salt.\n\nMore water.") }
        // The loader runs directly on a freshly inflated content view, with empty maps and a list
        // holding only the head bean. The adapter's Data rows can therefore come only from this
        // text.
        ScienceDetailLoader(detail, LinkedHashMap(), arrayListOf(InfoDetailBean(article, DataType.Head)), LinkedHashMap(), content, text).run()
        // Takes the splitContent of each Data row, in adapter order.
        val rows = detail.adapter.data.filter { it.type == DataType.Data }.map { it.splitContent }
        assertEquals(listOf("Less salt.", "More water."), rows)
        assertEquals(DataType.Head, detail.adapter.data.first().type)
        // a rotation keeps the screen's views' state
        assertTrue(Bundle().also { controller.saveInstanceState(it) }.containsKey("android:viewHierarchyState"))
    }

    @Test
    fun offlineTheArticlesTabListsTheStoredArticles() {
        StandInBackend.start()
        StandInBackend.failWith = 500
        // A null active network makes the device look offline; the backend fails as well, so the
        // list can only show what the database holds.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val stored = ArticlesEntity(7, 1, "", "#FFE5E5", "Stored while online", null, 3, 1765700000, 0)
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().articlesDao().insertOrUpdate(stored) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.ARTICLES)
        // A lambda, so each poll looks the RecyclerView and adapter up again; while either is
        // missing it yields an empty list instead of throwing.
        val titles = { (main.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ScienceAdapter)?.data.orEmpty().map { it.articles?.title } }
        await { "Stored while online" in titles() }
        assertTrue("Stored while online" in titles())
    }

    @Test
    fun theArticlesTabListsTheStandInsArticlesPreferredCategoryFirstAndATapOpensOne() {
        StandInBackend.start()
        SettingsStore.lastOnlineCheckTime = 0 // a fresh database: fetch the articles again
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.ARTICLES)
        lateinit var list: RecyclerView
        // Parsed as (itemCount ?: 0) > 2, so a missing view or adapter counts as zero and the poll
        // continues.
        await { main.findViewById<RecyclerView>(R.id.recycler_view)?.also { list = it }?.adapter?.itemCount ?: 0 > 2 }
        val science = list.adapter as ScienceAdapter
        // Checks both ends of the list: the preferred category's article first, the two named
        // articles last.
        assertEquals("What blood pressure numbers mean", science.data.first().articles!!.title)
        assertEquals(listOf("A resting heart rate", "Blood sugar after meals"), science.data.takeLast(2).map { it.articles!!.title })
        // Measured and laid out so row 0 exists as a child view to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0)!!.performClick()
        // Only the started intent's target class is checked; the detail activity is not built.
        assertEquals(ScienceDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
