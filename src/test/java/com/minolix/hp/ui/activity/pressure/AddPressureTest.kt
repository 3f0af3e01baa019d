package com.minolix.hp.ui.activity.pressure

import android.app.Activity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddPressureTest {
    private val dao get() = SQLDatabase.getInstance().bloodPressureDao()

    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun open(mode: AddPressureActivity.Mode, entity: BloodPressureEntity?): AddPressureActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AddPressureActivity.start(host, mode, entity)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(AddPressureActivity::class.java, intent).setup().get()
    }

    private fun NumberPicker.pick(value: Int) = shadowOf(this).onValueChangeListener.onValueChange(this, this.value, value)

    private fun waitUntilFinished(activity: Activity) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return
            Thread.sleep(10)
        }
        error("the screen did not finish")
    }

    @Test
    fun aReadingIsAddedEditedAndDeleted() {
        val add = open(AddPressureActivity.Mode.ADD, null)
        add.binding.picker1.pick(150)
        add.binding.picker2.pick(95)
        add.binding.picker3.pick(70)
        add.binding.tvSave.performClick()
        waitUntilFinished(add)
        val saved = runBlocking { dao.queryAllEffective() }.single()
        assertEquals(listOf(150, 95, 70), listOf(saved.contract, saved.diastole, saved.pulse))

        val edit = open(AddPressureActivity.Mode.Edit, saved)
        edit.binding.picker1.pick(118)
        edit.binding.tvSave.performClick()
        waitUntilFinished(edit)
        val edited = runBlocking { dao.queryAllEffective() }.single()
        assertEquals(saved.cid to 118, edited.cid to edited.contract)

        val delete = open(AddPressureActivity.Mode.Edit, edited)
        assertTrue(delete.toolbarBinding.toolbar.menu.getItem(0).let { delete.toolbarBinding.toolbar.menu.performIdentifierAction(it.itemId, 0) })
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = delete.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single()
        confirm.requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        waitUntilFinished(delete)
        assertTrue(runBlocking { dao.queryAllEffective() }.isEmpty())
    }

    private fun add(sys: Int, dia: Int) = open(AddPressureActivity.Mode.ADD, null).apply {
        binding.picker1.pick(sys)
        binding.picker2.pick(dia)
        binding.tvSave.performClick()
        waitUntilFinished(this)
        Thread.sleep(5)
    }

    @Test
    fun theHistoryListsReadingsNewestFirstWithTheirLevels() {
        add(150, 95)
        add(110, 70)
        val history = Robolectric.buildActivity(PressureHistoryActivity::class.java).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val rows = history.binding.viewHistory.adapter as com.minolix.hp.ui.adapter.PressureAdapter
        assertEquals(listOf(110, 150), rows.data.map { it.blood!!.contract })
        assertEquals(listOf(Level.NORMAL, Level.STAGE_2), rows.data.map { it.blood!!.level })
        val first = history.binding.viewHistory.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(history.getString(R.string.pressure_level_normal), first.findViewById<TextView>(R.id.tv_pressure_leve)!!.text)
        first.performClick()
        assertEquals(AddPressureActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLevelFollowsTheHigherOfBothValues() {
        fun level(sys: Int, dia: Int) = LocalPushSource.evaluate(BloodPressureEntity(contract = sys, diastole = dia, pulse = 70, addTimeStamp = 0)).first
        assertEquals(Level.LOW, level(89, 70))
        assertEquals(Level.LOW, level(100, 59))
        assertEquals(Level.NORMAL, level(119, 79))
        assertEquals(Level.ELEVATED, level(120, 79))
        assertEquals(Level.STAGE_1, level(125, 80))
        assertEquals(Level.STAGE_2, level(140, 70))
        assertEquals(Level.STAGE_2, level(180, 120))
        assertEquals(Level.CRISIS, level(181, 90))
        assertEquals(Level.CRISIS, level(130, 121))
    }
}
