/*
 * Drives the blood pressure entry and history screens under Robolectric and pins down how readings
 * are graded into levels. The long test adds two readings from the measure tab, checks the history
 * list's order, level labels and colors, then edits one reading and deletes the other through the
 * confirmation dialog. After each step it reads the rows straight from dao. save expects an
 * AddPressureActivity that is already open, and it returns once that screen is finishing.
 * closeDatabase runs after every test so the next one does not meet a closed singleton. The last
 * two tests check that the delete question survives recreation and the grading thresholds of
 * LocalPushSource.evaluate.
 */
package com.minolix.hp.ui.activity.pressure

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.os.Looper
import android.widget.TextView
import com.appsky.minolix.healthtracker.R
import app.repository.LocalPushSource
import app.repository.LocalPushSource.Level
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.widget.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.adapter.PressureAdapter
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddPressureTest {
    /**
     * A getter, not a stored value, so every use asks SQLDatabase.getInstance() again. It
     * therefore reaches whichever instance exists at that moment rather than one cached when the
     * test object was built.
     */
    private val dao get() = SQLDatabase.getInstance().bloodPressureDao()

    @After
    fun closeDatabase() {
        // Close first and then clear the static field through reflection (set(null, null) only
        // works on a static field). Clearing first would drop the only reference before it could
        // be closed. Leaving the field set would hand the closed database to the next test.
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Calls the listener that Robolectric's shadow recorded, passing the picker's current value as
     * the old one and the requested value as the new one, the way a user scroll would report it.
     */
    private fun NumberPicker.pick(value: Int) = shadowOf(this).onValueChangeListener.onValueChange(this, this.value, value)

    private fun AddPressureActivity.save(vararg values: Int) {
        // zip stops at the shorter list, so save(150, 95) sets both pickers while save(118) sets
        // only picker1 and leaves the diastolic picker as loaded.
        listOf(binding.picker1, binding.picker2).zip(values.toList()).forEach { (picker, v) -> picker.pick(v) }
        binding.tvSave.performClick()
        // Saving ends asynchronously; the assert that follows fails the test if the screen never
        // began finishing.
        idleUntil { isFinishing }
        assertTrue(isFinishing)
        Thread.sleep(5)
    }

    @Test
    fun fromTheMeasureTabTwoReadingsAreListedNewestFirstWithTheirLevelsThenOneEditedTheOtherDeleted() {
        val main = mainScreen(MainActivity.ScreenKind.MEASURE)
        val tab = main.shownTab<PressureFragment>()
        // Opening the entry screen takes two taps: the add icon, then the left option of the add
        // view. The helper returns the opened AddPressureActivity for save.
        fun add() = main.opens(AddPressureActivity::class.java) { tab.binding!!.ivAdd.performClick(); tab.binding!!.viewMeasureAdd.binding.tvLeft.performClick() }
        add().save(150, 95)
        add().save(110, 70)
        // Sorted by systolic, highest first, so the check does not depend on the order the query
        // returns.
        assertEquals(listOf(150 to 95, 110 to 70), runBlocking { dao.queryAllEffective() }.map { it.contract to it.diastole }.sortedByDescending { it.first })

        // History rows load asynchronously, so the helper waits until the adapter holds both
        // readings. It is called again after the edit to get a list that shows the change.
        fun history() = main.opens(PressureHistoryActivity::class.java) { tab.barChartBinding.tvChartMore.performClick() }.also { h -> idleUntil { (h.binding.viewHistory.adapter as PressureAdapter).data.size == 2 } }
        var list = history()
        val rows = list.binding.viewHistory.adapter as PressureAdapter
        // Newest first: 110/70 was added second, so it is row 0.
        assertEquals(listOf(110, 150), rows.data.map { it.blood!!.contract })
        // 110/70 grades NORMAL and 150/95 grades STAGE_2, matching the thresholds in
        // theLevelFollowsTheHigherOfBothValues.
        assertEquals(listOf(Level.NORMAL, Level.STAGE_2), rows.data.map { it.blood!!.level })
        // Adapter positions count the header rows first, so data index i sits at i +
        // headerLayoutCount. row reads the var list on each call, so after list is reassigned it
        // looks into the new history screen.
        fun row(i: Int) = list.binding.viewHistory.findViewHolderForAdapterPosition(i + rows.headerLayoutCount)!!.itemView
        for (i in 0..1) {
            // Each row's label must be the string of its level's nameRes, and its indicator's
            // background color must be that level's color.
            assertEquals(list.getString(rows.data[i].blood!!.level!!.nameRes), row(i).findViewById<TextView>(R.id.tv_pressure_leve)!!.text)
            assertEquals(rows.data[i].blood!!.level!!.color, (row(i).findViewById<View>(R.id.iv_level)!!.background as ColorDrawable).color)
        }

        // Row 1 is 150/95. save(118) changes only the systolic value, so the stored reading
        // becomes 118/95.
        list.opens(AddPressureActivity::class.java) { row(1).performClick() }.save(118)
        list = history()
        // After the edit, row 0 is still 110/70, and the editor opens with 110 on picker1.
        val delete = list.opens(AddPressureActivity::class.java) { row(0).performClick() }
        assertEquals(110, delete.binding.picker1.value)
        fun confirm(): View {
            // The first toolbar menu item asks to delete. Idling the main looper lets the dialog
            // fragment attach, and single() fails if none or more than one is shown.
            delete.toolbarBinding.toolbar.menu.performIdentifierAction(delete.toolbarBinding.toolbar.menu.getItem(0).itemId, 0)
            shadowOf(Looper.getMainLooper()).idle()
            return delete.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().requireView()
        }
        val (cancel, ok) = confirm().let { listOf(it.findViewById<TextView>(R.id.tv_close)!!, it.findViewById<TextView>(R.id.tv_ok)!!) }
        assertTrue(cancel.isShown && cancel.width > 0 && cancel.right <= ok.left) // Cancel shows beside Delete
        // Cancel must dismiss the dialog and leave the editor open, so nothing is deleted yet.
        cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(delete.supportFragmentManager.fragments.none { it is CommonTipDialog } && !delete.isFinishing)
        // A second confirm() shows a new dialog; OK deletes, and the editor finishes.
        confirm().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        idleUntil { delete.isFinishing }
        // Only the edited 118/95 reading remains.
        assertEquals(listOf(118 to 95), runBlocking { dao.queryAllEffective() }.map { it.contract to it.diastole })
    }

    @Test
    fun aShownQuestionIsBuiltAgainWhenItsScreenIsRecreated() {
        // A bare FragmentActivity hosts the dialog, so no app screen logic takes part. Idling
        // commits the show transaction before the recreate.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        CommonTipDialog.Builder(R.string.blood_pressure_DeleteDialoge_Title, R.string.blood_pressure_DeleteDialoge_Content, null).show(screen.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate() // a rotation
        // After recreate, the fragment manager must hold a CommonTipDialog again.
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is CommonTipDialog })
    }

    @Test
    fun theLevelFollowsTheHigherOfBothValues() {
        // Only the level (first of evaluate's pair) is compared; pulse 70 and timestamp 0 stay
        // fixed in every case.
        fun level(sys: Int, dia: Int) = LocalPushSource.evaluate(BloodPressureEntity(contract = sys, diastole = dia, pulse = 70, addTimeStamp = 0)).first
        // Either value low enough gives LOW: systolic 89, or diastolic 59 with systolic 100.
        assertEquals(Level.LOW, level(89, 70))
        assertEquals(Level.LOW, level(100, 59))
        // 119/79 is NORMAL, while systolic 120 alone moves to ELEVATED.
        assertEquals(Level.NORMAL, level(119, 79))
        assertEquals(Level.ELEVATED, level(120, 79))
        // Diastolic 80 lifts 125/80 to STAGE_1. Systolic 140 gives STAGE_2 even with diastolic 70,
        // and 180/120 is still STAGE_2.
        assertEquals(Level.STAGE_1, level(125, 80))
        assertEquals(Level.STAGE_2, level(140, 70))
        assertEquals(Level.STAGE_2, level(180, 120))
        // One step past either upper bound, systolic 181 or diastolic 121, gives CRISIS.
        assertEquals(Level.CRISIS, level(181, 90))
        assertEquals(Level.CRISIS, level(130, 121))
    }
}
