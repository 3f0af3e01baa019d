package com.minolix.hp.ui.activity.result

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.news.ScienceDetailActivity
import backend.StandInBackend
import app.settings.SettingsStore
import com.minolix.hp.ui.widget.NumberPicker
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.fragment.home.HomeFragment
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    @Before
    fun backend() { StandInBackend.start(); SettingsStore.lastOnlineCheckTime = 0 } // a fresh database: fetch the articles again

    @After
    fun closeDatabase() {
        // Close, then clear the static field, so the next test does not receive a closed database.
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Waits for [screen] to save and finish, then opens the screen it started. */
    private fun <T : Activity> resultOf(screen: Activity, type: Class<T>): T {
        idleUntil { screen.isFinishing }
        // nextStartedActivity takes the next recorded intent. Assigning it to a non-null Intent
        // fails the test if the screen started nothing.
        val intent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Idling after setup runs the work the result screen posted while it was being created.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aSavedPressureReadingOpensItsResultAndTheChartUnlockEndsWithoutAReward() {
        val main = mainScreen(MainActivity.ScreenKind.MEASURE)
        val tab = main.shownTab<PressureFragment>().binding!!
        val add = main.opens(AddPressureActivity::class.java) { tab.ivAdd.performClick(); tab.viewMeasureAdd.binding.tvLeft.performClick() }
        fun NumberPicker.pick(v: Int) = shadowOf(this).onValueChangeListener.onValueChange(this, value, v)
        // 150/95, a STAGE_2 reading.
        add.binding.picker1.pick(150)
        add.binding.picker2.pick(95)
        add.binding.tvSave.performClick()
        val result = resultOf(add, PressureResultActivity::class.java)
        // Both explanation lines and the progress details come from the STAGE_2 strings.
        assertEquals(result.getString(R.string.pressure_level_stage_2), result.sb.tvExplain1.text.toString())
        assertEquals(result.getString(R.string.result_explain_stage_2), result.sb.tvExplain2.text.toString())
        assertEquals(result.getString(R.string.pressure_level_stage_2), result.sb.viewProgress.details)
        // the index panel counts the readings by level: one, high
        idleUntil { result.sb.viewIndex.viewContent.tvAllCount.text == "1" }
        // The three level counters are compared by position, tvCount1 to tvCount3.
        assertEquals(listOf("1", "0", "0"), result.sb.viewIndex.viewContent.run { listOf(tvCount1, tvCount2, tvCount3) }.map { it.text.toString() })
        // before the rewarded ad the chart shows sample bars under its lock
        val chart = result.sb.viewBarchart.chart
        // The chart fills in asynchronously; until an ad is rewarded it shows 7 sample bars.
        idleUntil { chart.data.isNotEmpty() }
        assertTrue(chart.isSample)
        assertEquals(7, chart.data.size)

        // A tap on the locked chart asks for the rewarded ad.
        result.sb.viewBarchart.chartContainer.performClick()
        idleUntil { ShadowToast.getLatestToast() != null } // the ad stand-in gives up after six seconds
        // The toast's text is read from its view's message TextView.
        assertEquals(result.getString(R.string.RewardAD_Toast),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The lock group stays visible and the bars stay samples, because no reward was given.
        assertEquals(View.VISIBLE, result.sb.viewBarchart.chartGroup.visibility)
        assertTrue(chart.isSample)
    }

    @Test
    fun aSavedHeartRateOpensItsResultWithItsGradeAndItsArticles() {
        // A plain host activity starts the heart rate details screen with a measured 112. The
        // details screen is then built from the intent that startMeasured recorded.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HeartRateRecordDetailsActivity.startMeasured(host, 112)
        val details = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        details.binding.btnSave.performClick()
        val result = resultOf(details, HeartRateResultActivity::class.java)
        // 112 bpm is graded with the blood_pressure_High1 string, and the details show the value
        // with its unit.
        assertEquals(result.getString(R.string.blood_pressure_High1), result.sb.tvExplain1.text.toString())
        assertEquals("112 bpm", result.sb.viewProgress.details)
        idleUntil { result.sb.viewBarchart.chart.data.isNotEmpty() }
        // Unlike the pressure and glucose results, this chart shows real bars without a lock.
        assertFalse(result.sb.viewBarchart.chart.isSample)
        // the articles are listed under the result; a tap opens one
        val list = result.binding.recyclerScience
        idleUntil { list.adapter?.itemCount ?: 0 > 0 }
        // A measure and layout pass at a fixed size creates the child views, so getChildAt(0) has
        // a row to tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0)!!.performClick()
        assertEquals(ScienceDetailActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSavedGlucoseValueOpensItsResultInTheChosenUnit() {
        val main = mainScreen()
        // The glucose details screen opens from the add button of the home tab's sugar card.
        val details = main.opens(BloodGlucoseRecordDetailsActivity::class.java) { main.shownTab<HomeFragment>().headBinding.viewSugar.tvAdd.performClick() }
        // Waits until the screen has filled its status text before typing a value.
        idleUntil { details.binding.attrView.binding.tvStatus.text.isNotEmpty() }
        details.binding.etValue.setText("60")
        Thread.sleep(550) // past the save button's repeat guard
        details.binding.btnSave.performClick()
        val result = resultOf(details, SugarResultActivity::class.java)
        // 60 is graded with the blood_pressure_low1 string and shown as "60.0 mg/dL".
        assertEquals(result.getString(R.string.blood_pressure_low1), result.sb.tvExplain1.text.toString())
        assertEquals("60.0 mg/dL", result.sb.viewProgress.details)
        idleUntil { result.sb.viewBarchart.chart.data.isNotEmpty() }
        assertTrue(result.sb.viewBarchart.chart.isSample) // sample bars until the rewarded ad
        // With no reward, the toast appears and the bars stay samples.
        result.sb.viewBarchart.chartContainer.performClick()
        idleUntil { ShadowToast.getLatestToast() != null } // no reward: the toast, and the sample bars stay
        assertTrue(result.sb.viewBarchart.chart.isSample)
    }
}
