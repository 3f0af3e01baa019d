/*
 * Tests the step screen and its counter service. One test seeds today's step row and the goal,
 * opens the screen from the health tab, and checks the arc, the week list, the insight and the set
 * icon. The other test starts StepCountService from the screen and feeds sensor readings through
 * StateSelectListener by hand. The @After method closes the database and clears its singleton and
 * the service's static fields, so each test starts from an empty database.
 */
package com.minolix.hp.ui.activity.step

import android.Manifest
import android.hardware.Sensor
import android.os.Looper
import android.view.View
import app.step.StateSelectListener
import app.step.StepCountService
import app.settings.SettingsStore
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.StepEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import messages.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import util.DateFormatter
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StepTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        // Setting the instance field to null through reflection makes the next getInstance() open
        // a new database instead of returning the closed one.
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        StepCountService.instance = null
        // Resetting the service's static fields keeps one test's counts from carrying into the
        // next.
        StepCountService.lastSavedSteps = 0
    }

    /**
     * Today's key, formatted the same way for the insert and for the queries so that both name the
     * same row.
     */
    private val today = DateFormatter.formatDate(Date(), StringDecoder.decode("", ""))

    /**
     * Polls up to 300 times, each time advancing the main looper's clock by 100 ms and sleeping 10
     * ms, which gives about 30 s of looper time. It fails with "timed out" if the check never
     * holds.
     */
    private fun waitFor(what: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (what()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun todaysStepsFillTheArcAgainstTheGoalWithTheWeekAndTheSetIconOpensTheGoalScreen() {
        SettingsStore.dailyStepGoal = 8000
        runBlocking(Dispatchers.IO) {
            // 4000 steps against the 8000 goal, so the arc's ratio is 4000 / 8000 = 0.5.
            SQLDatabase.getInstance().stepDao().insertOrUpdate(StepEntity(today, 4000, DateFormatter.dayTime(System.currentTimeMillis())))
        }
        // opened from the health tab's step card
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val tab = com.minolix.hp.ui.fragment.home.HealthFragment()
        // commitNow attaches the fragment at once, so its binding exists for the click below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        (tab.binding as com.minolix.hp.databinding.FragmentHealthBinding).viewStep.root.performClick()
        val screen = Robolectric.buildActivity(StepActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { screen.binding.proStep.currentValue == 4000f }
        assertEquals(0.5f, screen.binding.proStep.progressRatio)
        // the week and its insight (the dates' pattern is hidden: all days are one date, so one day shows)
        waitFor { screen.binding.viewInsight.highestStep.text.toString() == "4000" }
        assertEquals(1, screen.binding.viewWeek.weekRecycler.adapter!!.itemCount)
        assertEquals(View.GONE, screen.binding.viewAd.root.visibility) // the native ad's stand-in has no fill
        screen.binding.ivSet.performClick()
        assertEquals(StepSetActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theStepScreenStartsTheCounterServiceButHiddenNamesKeepItsSensorOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val screen = Robolectric.buildActivity(StepActivity::class.java).setup().get()
        // The service is built from the intent that the screen started, which shows the screen
        // started it. It is created by hand because Robolectric does not run started services on
        // its own.
        val service = Robolectric.buildService(StepCountService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().get()
        // Reads today's saved step count on the IO dispatcher; the result is null when no row
        // exists.
        val saved = { runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().stepDao().query(today)?.step } }
        waitFor { saved() == 0 } // the day's record is started
        // its permission and sensor-service names are hidden strings: no SensorManager, no listener registered
        assertNull(service.sensorManager)
        // readings the counter's listener would get reach the day's record and the screen's total
        val listener = StateSelectListener(service)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        // Two cumulative counter readings, 1000 and then 1040; the expected 40 is their
        // difference, 1040 − 1000.
        for (n in listOf(1000f, 1040f)) listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(n)).build())
        waitFor { screen.binding.proStep.currentValue == 40f }
        assertEquals(40, saved())
    }
}
