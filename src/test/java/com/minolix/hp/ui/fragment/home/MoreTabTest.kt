/*
 * Checks the tools tab, then clicks tiles on the home, measure and health tabs of MainActivity and
 * reads the simple class name of each activity started. The first test seeds one glucose row in
 * mg/dL and expects the tools tab to show it. It then rebuilds the two record screens from their
 * intents and checks that each holds one fragment. A tab is found as the one fragment that is
 * resumed and has a view, and the database singleton is reset after each test.
 */
package com.minolix.hp.ui.fragment.home

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.repository.BloodGlucoseLevels
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.ui.activity.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Twenty rounds of idling, each with a 10 ms real sleep, let work finished off the main thread
     * post back and run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun moreTabShowsTheLatestGlucoseAndItsTilesOpenTheScreens() {
        // Set before the screen reads it, so the stored 99f shows as "99.0".
        BloodGlucoseLevels.unit = BloodGlucoseLevels.UnitType.MG_DL
        runBlocking { SQLDatabase.getInstance().bloodGlucoseDao().insertOrUpdate(BloodGlucoseEntity(bloodGlucoseValue = 99f, bloodGlucoseStatus = 0, addTimeStamp = 1L)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.TOOLS)
        idle()
        // single() fails if more than one fragment is resumed with a view at this point.
        val more = main.supportFragmentManager.fragments.single { it.isResumed && it.view != null } as MoreFragment
        val b = more.binding!!
        assertEquals(View.GONE, b.cardPressure.visibility)
        assertEquals("99.0", b.tvGlucoseValue.text.toString())
        // nextStartedActivity takes the intent off the queue after each click, so each list entry
        // belongs to exactly one tile.
        val intents = listOf(b.cardHeartRate, b.llAddHeartRate, b.cardBloodGlucose, b.llAddBloodGlucose).map {
            it.performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf("HeartRateRecordActivity", "HeartRateActivity", "BloodGlucoseRecordActivity", "BloodGlucoseRecordDetailsActivity"),
            intents.map { it.component!!.className.substringAfterLast('.') })
        // the two record screens open with their records page
        for (i in listOf(0, 2)) {
            // Loads the class named in the intent, so both record screens go through the same
            // loop.
            @Suppress("UNCHECKED_CAST") val type = Class.forName(intents[i].component!!.className) as Class<AppCompatActivity>
            val screen = Robolectric.buildActivity(type, intents[i]).setup().get()
            idle()
            // Each record screen holds exactly one fragment, and it is a BaseFragment.
            assertTrue(screen.supportFragmentManager.fragments.single() is BaseFragment<*, *>)
        }
    }

    /**
     * Runs each click in turn and takes the simple class name of the activity it started; a click
     * that starts nothing throws on the null intent.
     */
    private fun MainActivity.opened(vararg clicks: () -> Any) = clicks.map {
        it(); shadowOf(this).nextStartedActivity.component!!.className.substringAfterLast('.')
    }

    @Test
    fun homeMeasureAndHealthTilesOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val head = (main.supportFragmentManager.fragments.single { it.isResumed && it.view != null } as HomeFragment).headBinding
        assertEquals(listOf("HeartRateActivity", "BloodGlucoseRecordDetailsActivity", "TorviMexHomeActivity"),
            main.opened({ head.viewHeart.tvMeasure.performClick() }, { head.viewSugar.tvAdd.performClick() },
                { head.viewTorviMex.root.performClick() }))
        main.switchTab(MainActivity.ScreenKind.MEASURE)
        idle()
        val measure = (main.supportFragmentManager.fragments.single { it.isResumed && it.view != null } as PressureFragment).binding!!
        val panel = measure.viewMeasureAdd
        assertEquals(listOf("AddPressureActivity", "HeartRateActivity", "BloodGlucoseRecordDetailsActivity"),
            main.opened(*listOf(panel.binding.tvLeft, panel.binding.tvCenter, panel.binding.tvRight)
                .map { { measure.ivAdd.performClick(); it.performClick() } }.toTypedArray()))
        // After an option is tapped, the panel is hidden again.
        assertEquals(View.GONE, panel.visibility)
        main.switchTab(MainActivity.ScreenKind.HEALTH)
        idle()
        val health = (main.supportFragmentManager.fragments.single { it.isResumed && it.view != null } as HealthFragment).binding!!
        assertEquals(listOf("WaterActivity"), main.opened({ health.viewWater.root.performClick() }))
    }
}
