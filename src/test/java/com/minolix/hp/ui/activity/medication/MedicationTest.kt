/*
 * Covers medication plans: creating one through its three bottom dialogs, refusing a plan with no
 * medicine name, marking a dose, editing and deleting from the list, the due-date rules per
 * frequency, and the health tab card. The DAO is read on the IO dispatcher through `plans()`, and
 * `waitFor` polls with the main looper idled so that background saves and reloads complete.
 * Started screens are built from the intent the previous screen sent, through `next`. Each test
 * closes the database and clears its static holder in @After.
 */
package com.minolix.hp.ui.activity.medication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ColorStyle
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.db.entity.MarkState
import com.minolix.hp.db.entity.MedicationInfoEntity
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.ui.dialog.MedicineFrequencyBottomDialog
import com.minolix.hp.ui.dialog.MedicineInfoBottomDialog
import com.minolix.hp.ui.dialog.PickTimeBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.fragment.home.HealthFragment
import java.util.Calendar
import util.DateFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MedicationTest {
    private val dao get() = SQLDatabase.getInstance().treatmentsDao()

    @After
    fun closeDatabase() {
        SQLDatabase.getInstance().close()
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun plans() = runBlocking(Dispatchers.IO) { dao.query() }

    /**
     * Polls for up to 5 s of wall clock, idling the main looper and sleeping 20 ms so that
     * background work can post back. It does not fail on timeout; the asserts that follow do. The
     * final idle runs anything posted after the last check.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles first so that the show transaction is committed, then takes the newest fragment of
     * type `T`.
     */
    private inline fun <reified T> AppCompatActivity.dialog(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * Reads the intent `from` started, asserts its target class, and builds that activity with the
     * same intent.
     */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Builds a plan that starts now and ends at `Long.MAX_VALUE / 2`, with one medicine (30f, 1f,
     * "mg") and one enabled time row for each value in `times`.
     */
    private fun plan(name: String, frequency: Frequency, vararg times: Long) = TreatmentsWithAll(
        TreatmentEntity(name, System.currentTimeMillis(), 0, Long.MAX_VALUE / 2, frequency, ColorStyle.STYLE_1),
        listOf(MedicationInfoEntity(0, name, 30f, 1f, "mg")),
        times.map { MedicationTimeEntity(0, it, true) },
    )

    @Test
    fun aPlanIsCreatedWithItsMedicineFrequencyAndTimesThenListed() {
        val create = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup().get()
        create.binding.addMedicationButton.performClick()
        // The name, dose and unit are filled in, and `detailsButton` confirms the medicine dialog.
        create.dialog<MedicineInfoBottomDialog>().binding!!.run {
            nameText.text = "Amlodipine"; onceText.text = "1"; unitText.text = "mg"
            detailsButton.performClick()
        }
        create.binding.frequencyText.performClick()
        create.dialog<MedicineFrequencyBottomDialog>().binding!!.weekendView.performClick()
        create.binding.addTimeButton.performClick()
        create.dialog<PickTimeBottomDialog>().binding!!.run {
            // 8 × 3,600,000 ms, eight hours, is the time picked and later checked in
            // `medicationTimeList`.
            timePicker.setDefaultMillisecond(8 * 3_600_000L)
            confirmButton.performClick()
        }
        create.binding.saveButton.performClick()
        waitFor { create.isFinishing }

        val saved = plans().single()
        assertEquals("Amlodipine" to Frequency.WEEKEND, saved.treatment.name to saved.treatment.frequency)
        assertEquals(listOf(8 * 3_600_000L), saved.medicationTimeList.map { it.time })
        assertEquals(1f, saved.medicationInfoList.single().once)
        val list = next(create, TreatmentListActivity::class.java)
        waitFor { list.adapter.data.isNotEmpty() }
        assertEquals("Amlodipine", list.adapter.data.single().treatment.name)
        // The list's native ad area: without an ad its listener hides it.
        assertFalse(TreatmentListActivity.getAdBinding(list).adLayout.container.isShown)
    }

    @Test
    fun theFrequencyChoiceOpenOnARotationClosesAndOpensAgainFromTheScreen() {
        val controller = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup()
        controller.get().binding.frequencyText.performClick()
        controller.get().dialog<MedicineFrequencyBottomDialog>()
        // The frequency dialog is open when the activity is recreated. The test waits until it is
        // gone, then opens it again from the new screen and checks that a choice still sets
        // `frequency`.
        controller.recreate()
        val create = controller.get()
        waitFor { create.supportFragmentManager.fragments.none { it is MedicineFrequencyBottomDialog } }
        assertTrue(create.supportFragmentManager.fragments.none { it is MedicineFrequencyBottomDialog })
        create.binding.frequencyText.performClick()
        create.dialog<MedicineFrequencyBottomDialog>().binding!!.weekendView.performClick()
        assertEquals(Frequency.WEEKEND, create.frequency)
    }

    @Test
    fun aPlanWithoutAMedicineNameIsRefused() {
        val create = Robolectric.buildActivity(CreateTreatmentActivity::class.java).setup().get()
        create.binding.addMedicationButton.performClick()
        create.dialog<MedicineInfoBottomDialog>().binding!!.detailsButton.performClick()
        create.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The toast's text is read from the `message` view inside its view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text
        assertEquals(create.getString(R.string.medication_need_name), toast.toString())
        assertTrue(create.medicationAdapter.data.isEmpty())
        assertFalse(create.isFinishing)
        assertTrue(plans().isEmpty())
    }

    @Test
    fun aMarkedDoseStaysMarkedWhenReopened() {
        runBlocking { dao.insertOrUpdate(plan("Metformin", Frequency.EVERY_DAY, 9 * 3_600_000L)) }
        val saved = plans().single()
        val list = Robolectric.buildActivity(TreatmentListActivity::class.java).setup().get()
        MarkTreatmentActivity.start(list, saved.medicationTimeList.single() to saved)
        val intent = shadowOf(list).nextStartedActivity
        val mark = Robolectric.buildActivity(MarkTreatmentActivity::class.java, intent).setup().get()
        // The mark button is enabled only after the plan loads, so the test waits for that before
        // tapping.
        waitFor { mark.binding.btnMark.isEnabled }
        mark.binding.btnMark.performClick()
        waitFor { mark.isFinishing }

        assertEquals(MarkState.MARK, plans().single().markList!!.single().getCurRealState())
        // `Intent(intent)` copies the first intent so the same dose can be reopened. The dose is
        // marked now, so the button stays disabled.
        val again = Robolectric.buildActivity(MarkTreatmentActivity::class.java, Intent(intent)).setup().get()
        waitFor { again.binding.tvName.text.isNotEmpty() }
        assertFalse(again.binding.btnMark.isEnabled)
    }

    @Test
    fun aListedPlanIsEditedThenDeleted() {
        runBlocking { dao.insertOrUpdate(plan("Aspirin", Frequency.EVERY_DAY, 0), plan("Statin", Frequency.INTERVAL, 0)) }
        val list = Robolectric.buildActivity(TreatmentListActivity::class.java).setup().get()
        waitFor { list.adapter.data.size == 2 }
        // The plans' list order is not assumed, so Aspirin's row is found by name. The same
        // position is reused for the delete after the edit.
        val position = list.adapter.data.indexOfFirst { it.treatment.name == "Aspirin" }
        list.binding.rvTreatments.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val edit = next(list, CreateTreatmentActivity::class.java)
        edit.binding.frequencyText.performClick()
        edit.dialog<MedicineFrequencyBottomDialog>().binding!!.workdayView.performClick()
        edit.binding.saveButton.performClick()
        waitFor { edit.isFinishing }
        assertEquals(Frequency.WORKDAY, plans().single { it.treatment.name == "Aspirin" }.treatment.frequency)
        assertEquals(2, plans().size)

        // Tapping `llAction`, then the row, then `btnDelete` removes Aspirin, leaving only Statin.
        list.binding.llAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.binding.rvTreatments.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        list.binding.btnDelete.performClick()
        waitFor { list.adapter.data.size == 1 }
        assertEquals(listOf("Statin"), plans().map { it.treatment.name })
    }

    @Test
    fun aPlanIsDueByItsFrequencyAndDates() {
        val monday = Calendar.getInstance().apply { set(2024, Calendar.JUNE, 3, 12, 0) }.timeInMillis
        // Saturday is five days of 86,400,000 ms after the Monday noon value. Each plan starts one
        // hour before that Monday.
        val saturday = monday + 5 * 86_400_000L
        fun due(frequency: Frequency, at: Long) = plan("x", frequency).apply { treatment.startTime = monday - 3_600_000 }.isNotOutOfDate(at)
        // On the Monday, EVERY_DAY and WORKDAY are due but WEEKEND is not. On Saturday, WORKDAY is
        // not due and WEEKEND is. INTERVAL is due on the start day but not the next day, and a
        // plan that ended two days earlier is out of date.
        assertEquals(listOf(true, true, false), listOf(Frequency.EVERY_DAY, Frequency.WORKDAY, Frequency.WEEKEND).map { due(it, monday) })
        assertEquals(listOf(false, true), listOf(Frequency.WORKDAY, Frequency.WEEKEND).map { due(it, saturday) })
        assertEquals(listOf(true, false), listOf(monday, monday + 86_400_000L).map { due(Frequency.INTERVAL, it) })
        assertFalse(plan("x", Frequency.EVERY_DAY).apply { treatment.endTime = monday - 2 * 86_400_000L }.isNotOutOfDate(monday))
    }

    @Test
    fun theHealthTabCardShowsTodaysDosesAndMarksALateOneMissed() {
        val today = DateFormatter.ftKey(System.currentTimeMillis())
        // The day key chooses between WEEKEND and WORKDAY for "Other", and the assertion below
        // expects none of Other's doses on today's card.
        val notToday = if (today < 6) Frequency.WEEKEND else Frequency.WORKDAY
        // a dose 45 minutes ago (late) and one 10 minutes ago (still to mark), both today
        val now = System.currentTimeMillis()
        // The test is skipped when 45 minutes ago (2,700,000 ms) falls on the previous day, since
        // both of Daily's doses must be today.
        assumeTrue(DateFormatter.isSameDay(now - 2_700_000, now))
        runBlocking { dao.insertOrUpdate(plan("Daily", Frequency.EVERY_DAY, now - 600_000, now - 2_700_000), plan("Other", notToday, now)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.HEALTH)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        val items = fragment.binding!!.medicationReminderCard.findViewById<RecyclerView>(R.id.items)!!
        val adapter = items.adapter as BaseQuickAdapter<*, *>
        waitFor { adapter.data.isNotEmpty() }

        // Times are compared in whole minutes. The 45-minute-old dose is listed before the
        // 10-minute-old one, so the card orders doses by time.
        assertEquals(listOf("Daily" to (now - 2_700_000) / 60_000, "Daily" to (now - 600_000) / 60_000), adapter.data.map {
            val (time, plan) = it as Pair<MedicationTimeEntity, TreatmentsWithAll>
            plan.treatment.name to time.time / 60_000
        })
        items.measure(0, 0); items.layout(0, 0, 2000, 1000)
        // Tapping the late dose stores a mark in the OUT_OF_DATE state instead of opening a
        // screen.
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { plans().first { it.treatment.name == "Daily" }.markList!!.isNotEmpty() }
        assertEquals(MarkState.OUT_OF_DATE, plans().first { it.treatment.name == "Daily" }.markList!!.single().state)
        // the card reads its doses again after the mark: lay the new rows out before the next click
        waitFor { (adapter.data[0] as Pair<*, TreatmentsWithAll>).second.markList!!.isNotEmpty() }
        items.measure(0, 0); items.layout(0, 0, 2000, 1000)
        // The dose 10 minutes ago is still open, so tapping it starts `MarkTreatmentActivity`.
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(MarkTreatmentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHealthTabCardOpensThePlansAndTheirNotifyRowOpensTheAppsNotificationSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.HEALTH)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<HealthFragment>().single()
        fragment.binding!!.medicationReminderCard.findViewById<android.view.View>(R.id.root_layout)!!.performClick()
        val list = next(main, TreatmentListActivity::class.java)
        // The notify row starts the app notification settings action; only the intent's action is
        // checked.
        list.binding.llNotify.performClick()
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(list).nextStartedActivity.action)
    }
}
