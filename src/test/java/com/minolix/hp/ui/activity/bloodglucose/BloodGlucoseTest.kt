package com.minolix.hp.ui.activity.bloodglucose

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.repository.BloodGlucoseLevels
import app.repository.BloodGlucoseLevels.Grade
import app.repository.BloodGlucoseLevels.Level
import app.repository.BloodGlucoseLevels.UnitType
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.activity.SugarUnitSelectActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import kotlinx.coroutines.runBlocking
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
class BloodGlucoseTest {
    private val dao get() = SQLDatabase.getInstance().bloodGlucoseDao()

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun details(cid: Long = -1L): BloodGlucoseRecordDetailsActivity {
        BloodGlucoseRecordDetailsActivity.startDetail(RuntimeEnvironment.getApplication(), cid, BloodGlucoseRecordDetailsActivity.Source.HISTORY)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(BloodGlucoseRecordDetailsActivity::class.java, intent).setup().get()
            .also { screen -> idleUntil { screen.binding.attrView.binding.tvStatus.text.isNotEmpty() } }
    }

    private fun saveTyped(screen: BloodGlucoseRecordDetailsActivity, text: String) {
        screen.binding.etValue.setText(text)
        Thread.sleep(550) // past the save button's repeat guard (it reads the wall clock)
        screen.binding.btnSave.performClick()
        idleUntil { screen.isFinishing }
    }

    @Test
    fun theUnitChosenOnItsScreenIsTheOneValuesAreShownIn() {
        val screen = Robolectric.buildActivity(SugarUnitSelectActivity::class.java).setup().get()
        screen.binding.mmText.performClick()
        screen.binding.nextText.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(UnitType.MMOL_L, BloodGlucoseLevels.unit)
        assertEquals(5.5f, BloodGlucoseLevels.Converter.convert(99f, null).first)
        assertEquals(99f, BloodGlucoseLevels.Converter.convert(99f, UnitType.MG_DL).first)
    }

    @Test
    fun aValueIsGradedAgainstItsStatesBounds() {
        assertEquals(Grade.LOW, BloodGlucoseLevels.grade(Level.FASTING.level, 69.9f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.FASTING.level, 70f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.FASTING.level, 99f))
        assertEquals(Grade.HIGH, BloodGlucoseLevels.grade(Level.FASTING.level, 99.1f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.AFTER_MEAL.level, 139f))
        assertEquals(Grade.HIGH, BloodGlucoseLevels.grade(Level.AFTER_MEAL.level, 140f))
    }

    @Test
    fun valuesInBothUnitsAreKeptInMgdlShownInTheChosenUnitEditedAndDeleted() {
        BloodGlucoseLevels.unit = UnitType.MG_DL
        val first = details()
        first.binding.etValue.setText("1000") // past 999 the last digit is dropped
        assertEquals("100", first.binding.etValue.text.toString())
        first.binding.etValue.setText("")
        first.binding.btnSave.performClick() // an empty value is refused
        assertFalse(first.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hrbg_value_empty), ShadowToast.getTextOfLatestToast())
        saveTyped(first, "100")

        val second = details()
        second.binding.tvUnit2.performClick()
        saveTyped(second, "5.5")
        val kept = runBlocking { dao.queryAllEffective()!! }
        assertEquals(setOf(100f, 99f), kept.map { it.bloodGlucoseValue }.toSet())

        BloodGlucoseLevels.unit = UnitType.MMOL_L
        val history = Robolectric.buildActivity(BloodGlucoseHistoryActivity::class.java).setup().get()
        idleUntil { history.adapter.data.size == 3 }
        history.binding.rvHistory.measure(0, 0)
        history.binding.rvHistory.layout(0, 0, 1000, 2000)
        val values = (1..2).map { history.binding.rvHistory.getChildAt(it).findViewById<TextView>(R.id.tv_value)!!.text.toString() }
        assertEquals(setOf("5.6", "5.5"), values.toSet())

        val cid = kept.first { it.bloodGlucoseValue == 100f }.cid
        val edit = details(cid)
        assertEquals("5.6", edit.binding.etValue.text.toString())
        saveTyped(edit, "7")
        assertEquals(126f, runBlocking { dao.queryByCidEffective(cid) }.single().bloodGlucoseValue)

        val delete = details(cid)
        delete.toolbarBinding.toolbar.menu.performIdentifierAction(delete.toolbarBinding.toolbar.menu.getItem(0).itemId, 0)
        delete.supportFragmentManager.executePendingTransactions()
        delete.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().view!!.findViewById<TextView>(R.id.tv_ok)!!.performClick()
        idleUntil { delete.isFinishing }
        assertEquals(listOf(99f), runBlocking { dao.queryAllEffective()!! }.map { it.bloodGlucoseValue })
    }
}
