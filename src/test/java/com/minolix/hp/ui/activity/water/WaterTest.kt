/*
 * Logs water on the water screen against a goal of four cups. Three taps count up, two more stop
 * at 4/4, and the cup that reaches the goal shows WaterTargetCompleteDialog once. The test then
 * reads the stored day through the Room DAO and recreates the activity to see the dialog close.
 * waitFor polls by advancing the main looper's clock, and @After closes the database and clears
 * its singleton.
 */
package com.minolix.hp.ui.activity.water

import android.app.Activity
import android.os.Looper
import app.settings.SettingsStore
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.dialog.WaterTargetCompleteDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WaterTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Runs up to 300 rounds of 600 ms looper time plus a 10 ms sleep. On failure the message uses
     * the check's toString, which waitForCups overrides to show the text it saw.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (what()) return
            Thread.sleep(10)
        }
        error("timed out: " + what)
    }

    /**
     * Waits until cupsText reads exactly text, such as "2/4". The check is an object rather than a
     * lambda so that its toString can report the actual text.
     */
    private fun WaterActivity.waitForCups(text: String) =
        waitFor(object : () -> Boolean { override fun invoke() = binding.cupsText.text.toString() == text; override fun toString() = "cups '${binding.cupsText.text}', not '$text'" })

    @Test
    fun threeCupsAreLoggedAgainstTheGoalWhichCapsThemAndReachingItShowsTheGoalDialog() {
        SettingsStore.cupsPerDay = 4
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WaterActivity.start(host, WaterActivity.WaterMode.HOME)
        val controller = Robolectric.buildActivity(WaterActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val screen = controller.get()
        screen.waitForCups("0/4")
        // a cup a click, clicks half a second apart (the button ignores quicker ones)
        fun drink() { Thread.sleep(510); screen.binding.drinkingButton.performClick() }
        // n runs from 0 to 2, so the expected counts are 1/4, 2/4 and 3/4.
        repeat(3) { n ->
            drink()
            screen.waitForCups("${n + 1}/4")
        }
        // The total equals three cups times the stored cup size.
        assertEquals("${3 * SettingsStore.cupSizeMl}", screen.binding.totalWaterText.text.toString())
        // Two more taps would make five cups, but the count stops at the goal of 4/4.
        repeat(2) { drink() }
        screen.waitForCups("4/4")
        // the cup that reached the goal showed the goal-complete dialog, once
        val done = screen.supportFragmentManager.fragments.filterIsInstance<WaterTargetCompleteDialog>().single()
        assertEquals("${4 * SettingsStore.cupSizeMl}", done.binding!!.tvTotalWater.text.toString())
        // The row read with query(0L) must be the only row, and it must hold 4 cups.
        val today = runBlocking { SQLDatabase.getInstance().drinkWaterDao().query(0L) }.single()
        assertEquals(4, today.cups)
        waitFor { screen.binding.insightLayout.highestCups.text.toString() == "4" } // the insight reloads after the save
        // turned while the dialog shows, the screen comes back and the dialog, without its cups, closes
        controller.recreate()
        // The recreated activity is read from the controller again, because recreate replaces the
        // old one.
        waitFor { controller.get().supportFragmentManager.fragments.none { it is WaterTargetCompleteDialog } }
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is WaterTargetCompleteDialog })
    }
}
