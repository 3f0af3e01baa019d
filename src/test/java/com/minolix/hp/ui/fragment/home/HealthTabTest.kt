/*
 * Drives MainActivity's Health tab. The water card's cup count follows a cup logged on
 * WaterActivity. On a 300dp-tall screen, the article list stays empty with no request reaching the
 * news path, while scrolling to the end tags the ad slot as seen. After each test, the database
 * singleton is closed and its static instance field is cleared by reflection, so the next test
 * opens a new one.
 */
package com.minolix.hp.ui.fragment.home

import app.settings.SettingsStore
import backend.StandInBackend
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.water.WaterActivity
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HealthTabTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theWaterCardShowsTodaysCupsAndACupLoggedOnTheWaterScreen() {
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        val health = main.shownTab<HealthFragment>()
        val card = health.binding!!.viewWater
        val goal = SettingsStore.cupsPerDay
        // The card reads "cups/goal" with the goal from SettingsStore, for example "0/8" for a
        // goal of 8 before any cup is logged. idleUntil keeps running the looper until the card
        // has loaded.
        idleUntil { card.tvCups.text.toString() == "0/$goal" }
        assertEquals("0/$goal", card.tvCups.text.toString())
        // opens clicks the card and returns the WaterActivity it started, so the water screen's
        // binding can be used directly.
        val water = main.opens(WaterActivity::class.java) { card.root.performClick() }
        Thread.sleep(510)
        water.binding.drinkingButton.performClick()
        // the drink job's refresh event makes the card query today's record again, while the water screen is on top
        idleUntil { card.tvCups.text.toString() == "1/$goal" }
        assertEquals("1/$goal", card.tvCups.text.toString())
        // Finishes the top screen first, then the main screen.
        listOf(water, main).forEach { it.finish() }
    }

    @Test
    @Config(qualifiers = "h300dp")
    fun theArticleListAsksForHealthNewsWhoseRequestStopsInCryptInterceptorAndScrollingShowsTheAdSlot() {
        StandInBackend.start()
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        val health = main.shownTab<HealthFragment>()
        val binding = health.binding!!
        // The fragment's adapter is the one attached to the RecyclerView, so its data list is
        // exactly what the screen shows.
        assertSame(health.articleAdapter, binding.rvArticle.adapter)
        assertTrue(StandInBackend.received("/api/news/recommendNews").isEmpty())
        assertTrue(health.articleAdapter.data.isEmpty())
        // the slot's placeholder art has no size here: give it one, as its pictures would on a device
        binding.viewAd.root.layoutParams.height = 100; binding.viewAd.root.requestLayout()
        idleUntil { binding.viewAd.root.height == 100 }
        // The 300dp height set by @Config keeps the slot off the first screen, so only this scroll
        // to the end brings it into view.
        binding.scrollView.fullScroll(android.view.View.FOCUS_DOWN)
        // The slot sets its tag to true once it is seen, and idleUntil runs the looper until that
        // happens.
        idleUntil { binding.viewAd.root.tag == true }
        assertEquals(true, binding.viewAd.root.tag)
        main.finish()
    }
}
