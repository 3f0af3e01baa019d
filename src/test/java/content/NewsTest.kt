/*
 * Covers the news pages. The first test opens the articles tab's third top tab and waits for
 * NewsFragment's no-network layout, while StandInBackend records no recommend request. The second
 * test inserts a read NewsEntity parsed from JSON, opens it from the profile tab's read-news list
 * and follows it into NewsDetailsActivity. There the read time is bumped, the content is split
 * into typed rows, and the voice file is fetched and set to play.
 */
package content

import androidx.core.view.isVisible
import app.continuation.NewsRequestCallback
import backend.StandInBackend
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.NewsEntity
import com.minolix.hp.model.DataType
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.news.NewsDetailsActivity
import com.minolix.hp.ui.activity.news.ReadNewsActivity
import com.minolix.hp.ui.fragment.home.MeFragment
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import com.minolix.hp.ui.fragment.news.NewsFragment
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import com.minolix.hp.ui.tapRow
import json.GsonProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Test
    fun theNewsPageShowsTheNoNetworkLayoutItsRequestStoppedInCryptInterceptor() {
        StandInBackend.start()
        val main = mainScreen(MainActivity.ScreenKind.ARTICLES)
        val articles = main.shownTab<RealTimeInfoFragment>()
        (articles.binding!!.topBar.navigator!!.getTabView(2) as android.view.View).performClick()
        idleUntil { articles.childFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()?.binding?.viewNoNetwork?.root?.isVisible == true }
        assertTrue(StandInBackend.received("/api/news/recommendNews").isEmpty())
        main.finish()
    }

    @Test
    fun aReadNewsItemFromRoomOpensIsMarkedReadAgainItsTextSplitsIntoRowsAndItsVoiceLoads() {
        // start() returns the backend's base address, so the voice link points at that backend.
        val voice = StandInBackend.start() + "voice/7.mp3"
        // Gson fills the entity straight from JSON; isRead 1 with readTime 1 makes it a read item
        // with an old read time.
        val news = GsonProvider.gson().fromJson(
            """{"newsId":7,"title":"Walking after meals","isRead":1,"readTime":1,"voiceUrl":"$voice","content":"<p>First.</p><img src='http://127.0.0.1/a.png'><p>Second.</p>"}""",
            NewsEntity::class.java
        )
        val dao = SQLDatabase.getInstance().newsDao()
        runBlocking { dao.insertOrUpdate(news) }
        val main = mainScreen(MainActivity.ScreenKind.PROFILE)
        val read = main.opens(ReadNewsActivity::class.java) { main.shownTab<MeFragment>().binding!!.itemNewsReaded.binding.root.performClick() }
        // Exactly one row, the item inserted above.
        idleUntil { read.binding.recyclerView.adapter!!.itemCount == 1 }
        val detail = read.opens(NewsDetailsActivity::class.java) { read.binding.recyclerView.tapRow(0) }
        assertEquals("Walking after meals", detail.getDetailAdapter().data.single().info!!.title)
        // Opening the detail writes a readTime greater than 1, while the detail's own request ends
        // on the no-network layout.
        idleUntil { runBlocking { dao.queryForId(7)!!.readTime!! > 1 } && detail.binding.noNetworkLayout.root.isVisible }
        // Calls the data callback by hand with the stored item, giving the detail screen the data
        // that its own request never delivered.
        NewsRequestCallback(detail.viewModel, NewsShowSource.Read, false).onData(detail.news!!)
        idleUntil { detail.getDetailAdapter().data.size > 1 }
        val rows = detail.getDetailAdapter().data
        // The two paragraphs and the image become Data, Data_Image and Data rows, with a Head and
        // a Data_Voice row before them and Data_ViewALL after them.
        assertEquals(listOf(DataType.Head, DataType.Data_Voice, DataType.Data, DataType.Data_Image, DataType.Data, DataType.Data_ViewALL), rows.map { it.type })
        // Row 4 holds the second paragraph's text and row 3 holds the image's address.
        assertEquals("Second." to "http://127.0.0.1/a.png", rows[4].splitContent to rows[3].imageUrl)
        // Laying out the list binds its rows; the test then waits for the voice file to be
        // requested.
        detail.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        idleUntil { StandInBackend.received("/voice/7.mp3").isNotEmpty() }
        // The player is set to start playing as soon as it is ready.
        assertTrue(detail.player!!.playWhenReady)
        listOf(detail, read, main).forEach { it.finish() }
        // Removes the inserted row so that it does not appear in later read lists.
        runBlocking { dao.delete(news) }
    }
}
