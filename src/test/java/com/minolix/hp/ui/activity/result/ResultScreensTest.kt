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
import com.minolix.hp.ui.widget.NumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Waits for [screen] to save and finish, then opens the screen it started. */
    private fun <T : Activity> resultOf(screen: Activity, type: Class<T>): T {
        idleUntil { screen.isFinishing }
        val intent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aSavedPressureReadingOpensItsResultAndTheChartUnlockEndsWithoutAReward() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AddPressureActivity.start(host, AddPressureActivity.Mode.ADD, null)
        val add = Robolectric.buildActivity(AddPressureActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        fun NumberPicker.pick(v: Int) = shadowOf(this).onValueChangeListener.onValueChange(this, value, v)
        add.binding.picker1.pick(150)
        add.binding.picker2.pick(95)
        add.binding.tvSave.performClick()
        val result = resultOf(add, PressureResultActivity::class.java)
        assertEquals(result.getString(R.string.pressure_level_stage_2), result.sb.tvExplain1.text.toString())
        assertEquals(result.getString(R.string.result_explain_stage_2), result.sb.tvExplain2.text.toString())
        assertEquals(result.getString(R.string.pressure_level_stage_2), result.sb.viewProgress.details)
        // before the rewarded ad the chart shows sample bars under its lock
        val chart = result.sb.viewBarchart.chart
        idleUntil { chart.data.isNotEmpty() }
        assertTrue(chart.isSample)
        assertEquals(7, chart.data.size)

        result.sb.viewBarchart.chartContainer.performClick()
        idleUntil { ShadowToast.getLatestToast() != null } // the ad stand-in gives up after six seconds
        assertEquals(result.getString(R.string.RewardAD_Toast),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(View.VISIBLE, result.sb.viewBarchart.chartGroup.visibility)
        assertTrue(chart.isSample)
    }

    @Test
    fun aSavedHeartRateOpensItsResultWithItsGrade() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HeartRateRecordDetailsActivity.startMeasured(host, 112)
        val details = Robolectric.buildActivity(HeartRateRecordDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        details.binding.btnSave.performClick()
        val result = resultOf(details, HeartRateResultActivity::class.java)
        assertEquals(result.getString(R.string.blood_pressure_High1), result.sb.tvExplain1.text.toString())
        assertEquals("112 bpm", result.sb.viewProgress.details)
        idleUntil { result.sb.viewBarchart.chart.data.isNotEmpty() }
        assertFalse(result.sb.viewBarchart.chart.isSample)
    }

    @Test
    fun aSavedGlucoseValueOpensItsResultInTheChosenUnit() {
        BloodGlucoseRecordDetailsActivity.startAdd(RuntimeEnvironment.getApplication(), BloodGlucoseRecordDetailsActivity.Source.HOME)
        val details = Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idleUntil { details.binding.attrView.binding.tvStatus.text.isNotEmpty() }
        details.binding.etValue.setText("60")
        Thread.sleep(550) // past the save button's repeat guard
        details.binding.btnSave.performClick()
        val result = resultOf(details, SugarResultActivity::class.java)
        assertEquals(result.getString(R.string.blood_pressure_low1), result.sb.tvExplain1.text.toString())
        assertEquals("60.0 mg/dL", result.sb.viewProgress.details)
        idleUntil { result.sb.viewBarchart.chart.data.isNotEmpty() }
        assertTrue(result.sb.viewBarchart.chart.isSample) // sample bars until the rewarded ad
    }
}
