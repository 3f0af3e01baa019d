/*
 * Drives buttons on four screens under Robolectric: the plans list is opened from the health tab's
 * medication card, a saved plan's mark screen is closed, and the sleep player's half-hour and
 * full-hour timer options are chosen before back. The tests share the database singleton, the
 * player and the sleep timer setting, so the @After step puts each back before the next test. Each
 * check follows the same steps: tap a view, idle the main looper so posted work runs, then read
 * the new screen or the stored value.
 */
package com.minolix.hp.ui.activity

import android.os.Looper
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.DialogMusicTimerBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.ColorStyle
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.db.entity.MedicationInfoEntity
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.activity.medication.CreateTreatmentActivity
import com.minolix.hp.ui.activity.medication.MarkTreatmentActivity
import com.minolix.hp.ui.activity.medication.TreatmentListActivity
import com.minolix.hp.ui.activity.sleep.SleepMusicPlayerActivity
import com.minolix.hp.ui.dialog.MusicTimerBottomDialog
import com.minolix.hp.ui.fragment.home.HealthFragment
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens' buttons that go through the first commit's click buckets (`ActionClickListener`, the timer's). */
@RunWith(RobolectricTestRunner::class)
class ClickBucketsTest {
    /**
     * Runs after every test. It stops the player, sets the sleep timer mode back to "OFF" (the
     * timer test writes it), closes the database and clears its static holder, so the next test
     * starts from a fresh state.
     */
    @After
    fun clear() {
        PlayerManager.stop()
        shadowOf(Looper.getMainLooper()).idle() // the stop's posts are delivered within the test
        SettingsStore.sleepTimerMode = "OFF"
        SQLDatabase.getInstance().close()
        // The static field named `instance` is cleared by reflection, with `isAccessible` lifting
        // the access check first, so the closed database object is no longer held there.
        SQLDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun thePlansListsAddButtonsOpenANewPlan() {
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        // The tap target is the `root_layout` view inside the medication reminder card, not the
        // card itself, and `findViewById` returns a nullable view, hence `!!`.
        val card = main.shownTab<HealthFragment>().binding!!.medicationReminderCard.findViewById<android.view.View>(R.id.root_layout)!!
        val list = main.opens(TreatmentListActivity::class.java) { card.performClick() }
        // no plan yet: the empty page's add, then the toolbar's
        list.opens(CreateTreatmentActivity::class.java) {
            // The empty page's add view is found by id on the list screen. The test idles until it
            // exists, because the list fills in only after the looper runs.
            idleUntil { list.findViewById<android.view.View>(R.id.ll_add) != null }
            list.findViewById<android.view.View>(R.id.ll_add)!!.performClick()
        }.finish()
        val menu = list.toolbarBinding.toolbar.menu
        // The toolbar menu's first item is the add action. `performIdentifierAction` fires it as a
        // tap would, and each create screen is finished before the next one opens.
        list.opens(CreateTreatmentActivity::class.java) { menu.performIdentifierAction(menu.getItem(0).itemId, 0) }.finish()
        list.finish()
        main.finish()
    }

    @Test
    fun theMarkScreensCloseLeavesIt() {
        val dao = SQLDatabase.getInstance().treatmentsDao()
        // The plan has one medicine and one dose time, 9 × 3,600,000 ms (nine hours). Its end time
        // is `Long.MAX_VALUE / 2`.
        val plan = TreatmentsWithAll(
            TreatmentEntity("Aspirin", System.currentTimeMillis(), 0, Long.MAX_VALUE / 2, Frequency.EVERY_DAY, ColorStyle.STYLE_1),
            listOf(MedicationInfoEntity(0, "Aspirin", 30f, 1f, "mg")), listOf(MedicationTimeEntity(0, 9 * 3_600_000L, true)),
        )
        runBlocking { dao.insertOrUpdate(plan) }
        // The plan is read back on the IO dispatcher so that the ids given on insert are present.
        // `single()` fails if the insert stored anything other than one plan.
        val saved = runBlocking(Dispatchers.IO) { dao.query() }.single()
        val list = Robolectric.buildActivity(TreatmentListActivity::class.java).setup().get()
        // `start` takes the plan's only dose time paired with the plan itself.
        val mark = list.opens(MarkTreatmentActivity::class.java) { MarkTreatmentActivity.start(list, saved.medicationTimeList.single() to saved) }
        mark.binding.ivClose.performClick()
        assertTrue(mark.isFinishing)
        list.finish()
    }

    @Test
    fun thePlayersHalfAndFullHourTimersAreKeptAndBackLeaves() {
        val player = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java).setup().get()
        // Each pair holds the option row to tap and the mode it must write: option 2 gives
        // "MINUTES_30" and option 3 gives "MINUTES_60".
        for ((option, mode) in listOf(2 to "MINUTES_30", 3 to "MINUTES_60")) {
            Thread.sleep(600) // taps on one control less than 500 ms apart are dropped
            player.binding.tvTimer.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Every pass of the loop opens a new timer dialog, so `last` picks the one just shown
            // among any `MusicTimerBottomDialog` fragments still present.
            val timer = player.supportFragmentManager.fragments.last { it is MusicTimerBottomDialog } as MusicTimerBottomDialog
            val b = timer.binding as DialogMusicTimerBinding
            (if (option == 2) b.option2 else b.option3).root.performClick()
            // The mode is checked straight after the tap, before idling, so it must be written
            // during the click. The idle that follows lets the dialog finish closing before the
            // next pass.
            assertEquals(mode, SettingsStore.sleepTimerMode)
            shadowOf(Looper.getMainLooper()).idle()
        }
        player.binding.llBack.performClick()
        assertTrue(player.isFinishing)
    }
}
