/*
 * Covers blood glucose from unit choice to stored records: the unit picked on its own screen,
 * grading against each state's bounds, and a record's whole life from the home card to the More
 * tab's list, where it is edited and deleted. Values are stored in mg/dL whichever unit they were
 * typed in, and `BloodGlucoseLevels.Converter` turns them into the chosen unit for display. The
 * `shown` and `saveTyped` helpers wait on a details screen's loaded status and its closing after a
 * save.
 */
package com.minolix.hp.ui.activity.bloodglucose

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
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.adapter.BloodGlucoseRecordAdapter
import com.minolix.hp.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.minolix.hp.ui.fragment.home.HomeFragment
import com.minolix.hp.ui.fragment.home.MeFragment
import com.minolix.hp.ui.fragment.home.MoreFragment
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import com.minolix.hp.ui.tapRow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BloodGlucoseTest {
    /**
     * A getter, so each use asks `getInstance()` again instead of keeping one DAO.
     */
    private val dao get() = SQLDatabase.getInstance().bloodGlucoseDao()

    /**
     * Waits until the status text is filled, which is taken as the sign that the details screen
     * has loaded. `also` returns the same screen, so the call can be chained after `opens`.
     */
    private fun BloodGlucoseRecordDetailsActivity.shown() = also { screen -> idleUntil { screen.binding.attrView.binding.tvStatus.text.isNotEmpty() } }

    /**
     * Types a value, waits past the save guard, taps save and idles until the screen finishes. A
     * refused save therefore never returns from `idleUntil`.
     */
    private fun saveTyped(screen: BloodGlucoseRecordDetailsActivity, text: String) {
        screen.binding.etValue.setText(text)
        Thread.sleep(550) // past the save button's repeat guard (it reads the wall clock)
        screen.binding.btnSave.performClick()
        idleUntil { screen.isFinishing }
    }

    @Test
    fun theUnitChosenOnItsScreenFromTheProfileTabIsTheOneValuesAreShownIn() {
        val main = mainScreen(MainActivity.ScreenKind.PROFILE)
        val screen = main.opens(SugarUnitSelectActivity::class.java) { main.shownTab<MeFragment>().binding!!.itemSugarUnitSet.binding.root.performClick() }
        screen.binding.mmText.performClick()
        screen.binding.nextText.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(UnitType.MMOL_L, BloodGlucoseLevels.unit)
        // With mmol/L chosen, a null target unit converts 99 mg/dL to 5.5. An explicit MG_DL
        // target leaves 99 unchanged.
        assertEquals(5.5f, BloodGlucoseLevels.Converter.convert(99f, null).first)
        assertEquals(99f, BloodGlucoseLevels.Converter.convert(99f, UnitType.MG_DL).first)
    }

    @Test
    fun aValueIsGradedAgainstItsStatesBounds() {
        // Fasting bounds as the asserts fix them: below 70 is LOW, 70 through 99 inclusive is
        // NORMAL, and 99.1 is HIGH. After a meal, 139 is NORMAL and 140 is HIGH.
        assertEquals(Grade.LOW, BloodGlucoseLevels.grade(Level.FASTING.level, 69.9f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.FASTING.level, 70f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.FASTING.level, 99f))
        assertEquals(Grade.HIGH, BloodGlucoseLevels.grade(Level.FASTING.level, 99.1f))
        assertEquals(Grade.NORMAL, BloodGlucoseLevels.grade(Level.AFTER_MEAL.level, 139f))
        assertEquals(Grade.HIGH, BloodGlucoseLevels.grade(Level.AFTER_MEAL.level, 140f))
    }

    @Test
    fun fromTheHomeCardValuesInBothUnitsAreKeptInMgdlListedInTheChosenUnitEditedAndDeleted() {
        BloodGlucoseLevels.unit = UnitType.MG_DL
        val main = mainScreen()
        fun add() = main.opens(BloodGlucoseRecordDetailsActivity::class.java) { main.shownTab<HomeFragment>().headBinding.viewSugar.tvAdd.performClick() }.shown()
        val first = add()
        first.binding.etValue.setText("1000") // past 999 the last digit is dropped
        // Setting "1000" leaves "100" in the field, so the input keeps at most three characters.
        assertEquals("100", first.binding.etValue.text.toString())
        first.binding.etValue.setText("")
        // This click is the first on the save button, so the repeat guard cannot be what blocks
        // it. The refusal comes from the empty value, confirmed by the toast text.
        first.binding.btnSave.performClick() // an empty value is refused
        assertFalse(first.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hrbg_value_empty), ShadowToast.getTextOfLatestToast())
        saveTyped(first, "100")

        val second = add()
        // `tvUnit2` switches the entry to the second unit, so the "5.5" typed below is stored as
        // 99 mg/dL, as the set check shows.
        second.binding.tvUnit2.performClick()
        saveTyped(second, "5.5")
        val kept = runBlocking { dao.queryAllEffective()!! }
        assertEquals(setOf(100f, 99f), kept.map { it.bloodGlucoseValue }.toSet())

        // the More tab's glucose card lists the records in the unit now chosen
        BloodGlucoseLevels.unit = UnitType.MMOL_L
        main.switchTab(MainActivity.ScreenKind.TOOLS)
        // The tab switch is asynchronous, so the test waits until the More fragment is resumed
        // before reading its binding.
        idleUntil { main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed } }
        val records = main.opens(BloodGlucoseRecordActivity::class.java) { main.shownTab<MoreFragment>().binding!!.cardBloodGlucose.performClick() }
        val list = records.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().single().binding!!.viewRecent
        val rows = list.adapter as BloodGlucoseRecordAdapter
        // The adapter holds one more item than the two records. The records sit at positions 1 and
        // 2, which is why `getChildAt` reads 1..2 below.
        idleUntil { rows.data.size == 3 }
        // Measuring and laying out the list makes the RecyclerView create its row views; without
        // this, `getChildAt` would return nothing.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // In mmol/L, 99 shows as "5.5" and 100 as "5.6" (100 / 18 ≈ 5.56, the same ratio as 99 to
        // 5.5). The 99 record is listed above the 100 one.
        assertEquals(listOf("5.5", "5.6"), (1..2).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_value)!!.text.toString() })

        // `record?` skips the item with no record. The row is found by its stored mg/dL value, not
        // by its position.
        val row = rows.data.indexOfFirst { it.record?.bloodGlucoseValue == 100f }
        val edit = records.opens(BloodGlucoseRecordDetailsActivity::class.java) { list.tapRow(row) }.shown()
        assertEquals("5.6", edit.binding.etValue.text.toString())
        // Typing 7 while mmol/L is chosen saves 126 mg/dL (7 × 18), checked through the record's
        // `cid`.
        saveTyped(edit, "7")
        val cid = rows.data[row].record!!.cid
        assertEquals(126f, runBlocking { dao.queryByCidEffective(cid) }.single().bloodGlucoseValue)

        val delete = records.opens(BloodGlucoseRecordDetailsActivity::class.java) { list.tapRow(row) }.shown()
        // The toolbar's first menu item starts the delete. The pending fragment transaction is run
        // so that the confirm dialog can be found and its OK tapped.
        delete.toolbarBinding.toolbar.menu.performIdentifierAction(delete.toolbarBinding.toolbar.menu.getItem(0).itemId, 0)
        delete.supportFragmentManager.executePendingTransactions()
        delete.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().view!!.findViewById<TextView>(R.id.tv_ok)!!.performClick()
        idleUntil { delete.isFinishing }
        assertEquals(listOf(99f), runBlocking { dao.queryAllEffective()!! }.map { it.bloodGlucoseValue })
    }

    @Test
    fun theRecordsScreenRecreatedOnARotationHoldsOneRecordsPage() {
        // The activity is recreated right after setup. Exactly one records fragment must remain,
        // not a second one added on top of the restored one.
        val records = Robolectric.buildActivity(BloodGlucoseRecordActivity::class.java).setup().recreate().get()
        assertEquals(1, records.supportFragmentManager.fragments.filterIsInstance<BloodGlucoseRecordFragment>().size)
    }
}
