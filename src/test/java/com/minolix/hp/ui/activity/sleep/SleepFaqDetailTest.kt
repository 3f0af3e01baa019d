/*
 * Follows an article from the sleep home's FAQ page to its detail, which is served by
 * StandInBackend. It checks the article text and the recommended articles, then checks that once
 * the opened article is stored in the faq table, the next detail leaves it out of the
 * recommendations. Loads are asynchronous, so each step polls with await. The second test checks
 * that the welcome's continue, with the permission granted, opens the sleep home and finishes the
 * welcome. clear resets the preference after each test.
 */
package com.minolix.hp.ui.activity.sleep

import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.databinding.FragmentSleepFaqBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.model.DataType
import com.minolix.hp.model.InfoDetailBean
import com.minolix.hp.network.entity.resp.SleepArticles
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.fragment.home.HealthFragment
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import kotlinx.coroutines.runBlocking
import android.os.Looper
import messages.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import prefs.PrefsHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wellness.await

@RunWith(RobolectricTestRunner::class)
class SleepFaqDetailTest {
    @After
    fun clear() {
        PrefsHelper.putBoolean(StringDecoder.decode("", ""), false, true)
    }

    @Test
    @Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun anArticleFromTheHomesFaqOpensWithItsTextAndTheUnreadArticlesRecommended() {
        // The backend starts before any screen is built, so the first requests reach it.
        StandInBackend.start()
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        // the welcome seen: the sleep card opens the sleep home
        val home = main.opens(SleepHomeActivity::class.java) {
            // Set just before the tap, so the card skips the welcome and opens the home.
            PrefsHelper.putBoolean(StringDecoder.decode("", ""), true, true)
            main.shownTab<HealthFragment>().binding!!.viewSleep.root.performClick()
        }
        val faq = home.opens(SleepFaqActivity::class.java) { home.binding.layoutHome.ivFaq.performClick() }
        // The list lives in the single SleepFaqFragment; single() fails if there is none or more
        // than one.
        val rv = (faq.supportFragmentManager.fragments.filterIsInstance<SleepFaqFragment>().single().binding as FragmentSleepFaqBinding).recyclerView
        // Waits for the first row to be bound before tapping it.
        await { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = Robolectric.buildActivity(SleepFaqDetailActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = { (detail.binding.list.adapter as BaseQuickAdapter<InfoDetailBean<SleepArticles>, *>).data }
        await { rows().any { it.type == DataType.Data_Recommend } }
        // Exactly one Data row exists, and it holds the opened article's text.
        assertEquals("Going to bed at the same time helps sleep.", rows().single { it.type == DataType.Data }.splitContent)
        // the guide list's articles follow as recommendations; once the opened one is marked read, the next detail leaves it out
        assertTrue(rows().filter { it.type == DataType.Data_Recommend }.any { it.info?.title == "Light before sleep" })
        // Waits until faqId 1 is stored. A detail opened before that could still count the first
        // article as unread.
        await { runBlocking { SQLDatabase.getInstance().faqDao().queryAll() }.any { it.faqId == 1 } }
        // The second row opens another detail from the same FAQ list.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Robolectric.buildActivity(SleepFaqDetailActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val nextRows = { (next.binding.list.adapter as BaseQuickAdapter<InfoDetailBean<SleepArticles>, *>).data.filter { it.type == DataType.Data_Recommend } }
        await { nextRows().isNotEmpty() }
        // The first article's title must be absent from the new recommendations.
        assertTrue(nextRows().none { it.info?.title == "A regular bedtime" })
        // Finished from the newest screen back to the main screen.
        listOf(next, detail, faq, home, main).forEach { it.finish() }
    }

    @Test
    fun theWelcomesContinueOpensTheSleepHome() {
        val welcome = Robolectric.buildActivity(SleepWelcomeActivity::class.java).setup().get()
        // with the activity permission allowed
        shadowOf(welcome.application).grantPermissions(StringDecoder.decode("", ""))
        welcome.binding.btnContinue.performClick()
        // Idling delivers the work continue posts before the started intent is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SleepHomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(welcome.isFinishing)
    }
}
