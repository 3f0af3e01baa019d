/*
 * Drives MainActivity's profile tab against StandInBackend. The tests cover saving gender and
 * birth time, picking a language, checking for an update, exporting records, logging out, deleting
 * the account, opening the subscription screen, sending rated feedback and syncing records.
 * meTab() builds the main screen and waits for DeviceInfoProvider to report a login before
 * switching tabs, so every test starts logged in. Screens that the tab starts are rebuilt by
 * Robolectric from the started intent. waitFor polls a condition while real time passes and the
 * main looper runs.
 */
package com.minolix.hp.ui.fragment.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleManager
import com.project.baseres.dialog.LoadingDialog
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.activity.LangSelectActivity
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.dialog.CommonBottomScrollListDialog
import com.minolix.hp.ui.dialog.UserLogoutDialog
import com.minolix.hp.ui.dialog.ScoreGuideDialog
import com.minolix.hp.ui.dialog.ScoreGuideThreeDialog
import com.minolix.hp.ui.activity.subscribe.SubscribeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import app.api.DeviceInfoProvider
import app.settings.SettingsStore
import backend.StandInBackend
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.dialog.DateSelectDialog
import com.minolix.hp.ui.view.SettingsItemView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.ProfileCache

@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    // Started once and left running: the API client keeps the address it was built with.
    @Before
    fun backend() { StandInBackend.start() }

    /**
     * Runs every task queued on the main looper up to its current time, without moving that time
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the activity with its single MeFragment; single() fails if the profile tab produced
     * no fragment or several.
     */
    private fun meTab(): Pair<MainActivity, MeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { DeviceInfoProvider.isLoggedIn() } // the main screen logs the user in with the backend
        activity.switchTab(MainActivity.ScreenKind.PROFILE)
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    /**
     * Clicks the item's root and then flushes the looper, so any dialog or started activity exists
     * when the next line looks for it.
     */
    private fun SettingsItemView.tap() { binding.root.performClick(); idle() }

    @Test
    fun ageAndGenderChosenFromTheMeTabAreKept() {
        val (activity, me) = meTab()
        me.binding!!.itemGender.tap()
        // nextStartedActivity removes the intent from the shadow's queue, so a second call would
        // not return this one again.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GenderSelectActivity::class.java.name, intent.component!!.className)
        // Passing the started intent to buildActivity gives the screen the same intent the tab
        // sent.
        val screen = Robolectric.buildActivity(GenderSelectActivity::class.java, intent).setup().get()
        screen.viewBinding().femaleLayout.performClick()
        screen.viewBinding().birthLayout.performClick()
        idle()
        // The birth row opens a DateSelectDialog in the gender screen's own fragment manager, not
        // in the main activity's.
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DateSelectDialog>().single()
        assertNull(picker.requireView().findViewById<View>(R.id.np_datetime_hour)) // a birth date: year, month and day
        // GregorianCalendar counts months from 0. The exact value matters only because it must
        // come back unchanged below.
        val born = java.util.GregorianCalendar(1980, 5, 1).timeInMillis
        // Setting the picker's default time takes the place of scrolling the wheels; clicking ok
        // then hands that time back to the screen.
        picker.binding!!.pickerView.setDefaultMillisecond(born)
        picker.binding!!.okView.performClick()
        screen.viewBinding().nextText.performClick()
        idle()
        // Gender is stored as the enum's ordinal, so reordering DeviceInfoProvider.Gender would
        // change what a saved value means.
        assertEquals(DeviceInfoProvider.Gender.FEMALE.ordinal, SettingsStore.gender)
        assertEquals(born, ProfileCache.birthTime)
        // A fresh GenderSelectActivity built with no intent reads back both saved values, so they
        // outlive the screen that set them.
        val again = Robolectric.buildActivity(GenderSelectActivity::class.java).setup().get()
        assertEquals(DeviceInfoProvider.Gender.FEMALE.ordinal, again.selectedGender)
        assertEquals(born, again.birthTimeMillis)
    }

    /**
     * Polls up to 300 times, 50 ms apart (about 15 seconds), idling the looper between tries. The
     * final assertTrue makes a timeout fail while the condition is still false.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(300) { if (cond()) return; Thread.sleep(50); idle() }
        assertTrue(cond())
    }

    @Test
    fun aPickedLanguageIsKeptAndAppliedToTheConfiguration() {
        val (activity, me) = meTab()
        me.binding!!.itemSelectLanguage.tap()
        val intent = shadowOf(activity).nextStartedActivity
        val screen = Robolectric.buildActivity(LangSelectActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.lang_list)!!
        // A RecyclerView has no child views until it is measured and laid out, so without this
        // getChildAt(1) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        list.getChildAt(1).performClick()
        // Row 1 stands for languageOptions[1], whose name is what SettingsStore.deviceName ends up
        // holding.
        assertEquals(LocaleManager.languageOptions[1].name, SettingsStore.deviceName)
        // The application context's configuration carries the chosen locale, so the pick applies
        // beyond this one screen.
        assertEquals(LocaleManager.currentLocale(), screen.applicationContext.resources.configuration.locales[0])
        assertTrue(screen.isFinishing)
    }

    @Test
    fun checkingForAnUpdateClosesItsLoadingAndSaysThereIsNone() {
        val (_, me) = meTab()
        me.binding!!.itemAppVersion.tap()
        // Each poll moves looper time forward by 100 ms, so delayed main-thread work such as the
        // reply toast gets its turn.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(me.getString(R.string.Setup_AppVersion_LatestVersion), toast.toString())
        idle()
        assertTrue(me.parentFragmentManager.fragments.none { it is LoadingDialog }) // the "Version Update" loading closed
    }

    @Test
    fun anExportWithoutTheRewardWritesTheRecordsAndOffersToShareThem() {
        // The remark holds a comma and double quotes, the two characters a CSV field has to
        // escape.
        runBlocking { SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(BloodPressureEntity(contract = 121, diastole = 81, pulse = 70, remarks = "after a run, \"tired\"", addTimeStamp = 1L)) }
        val (activity, me) = meTab()
        me.binding!!.itemExportData.tap()
        val picker = me.parentFragmentManager.fragments.filterIsInstance<CommonBottomScrollListDialog>().single()
        // Confirming the picker with its preselected choice starts the export.
        picker.binding!!.okView.performClick()
        // exportFile is set once the file is written; its value is a File whose text is read
        // below.
        waitFor { me.viewModel.exportFile.value != null }
        // a remark with a comma and quotes stays one quoted field
        assertTrue(me.viewModel.exportFile.value!!.readText().contains("121,81,70,\"after a run, \"\"tired\"\"\""))
        // peekNextStartedActivity leaves the intent queued. The export ends by starting a share
        // chooser for the file.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun aLoggedInUserLogsOutAndLandsOnTheSplash() {
        val (activity, me) = meTab()
        // The logout item is visible because meTab() has already waited for a login.
        assertTrue(me.binding!!.itemExitLogin.isVisible)
        me.binding!!.itemExitLogin.tap()
        val dialog = me.parentFragmentManager.fragments.filterIsInstance<UserLogoutDialog>().single()
        dialog.binding!!.logoutText.performClick()
        // The finish comes after work that the click starts, not inside the click itself, so the
        // test polls instead of checking at once.
        waitFor { activity.isFinishing }
        assertFalse(DeviceInfoProvider.isLoggedIn())
        // The intent the main activity started last shows where logout leads.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLoggedInUserDeletesTheAccountAndItsRecords() {
        val dao = SQLDatabase.getInstance().bloodPressureDao()
        // A local row that must be gone once the account is deleted.
        runBlocking { dao.insertOrUpdate(BloodPressureEntity(contract = 120, diastole = 80, pulse = 70, addTimeStamp = 3L)) }
        val (activity, me) = meTab()
        assertTrue(me.binding!!.itemDeleteAccount.isVisible)
        me.binding!!.itemDeleteAccount.tap()
        val dialog = me.parentFragmentManager.fragments.filterIsInstance<com.minolix.hp.ui.dialog.CommonTipDialog>().single()
        // tv_ok is the tip dialog's confirm view, and clicking it starts the deletion.
        dialog.requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        waitFor { activity.isFinishing }
        assertFalse(DeviceInfoProvider.isLoggedIn())
        // Deleting the account both logs out and empties the local blood pressure records.
        assertTrue(runBlocking { dao.queryAllEffective() }.isEmpty())
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSubscriptionBannerOpensTheSubscriptionScreen() {
        val (activity, me) = meTab()
        me.binding!!.clSubscribe.performClick()
        // The banner click starts SubscribeActivity directly, so no idling or dialog step is
        // needed before reading the intent.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRatingWithWordsIsSentAsFeedback() {
        val (activity, me) = meTab()
        me.binding!!.itemRating.tap()
        val stars = activity.supportFragmentManager.fragments.filterIsInstance<ScoreGuideDialog>().single()
        // Tapping ivScore4 closes the star dialog after a short delay and opens
        // ScoreGuideThreeDialog.
        stars.binding!!.ivScore4.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the stars close and hand on the score
        assertFalse(stars.isAdded)
        val rating = activity.supportFragmentManager.fragments.filterIsInstance<ScoreGuideThreeDialog>().single().binding!!
        // Submit stays disabled while the input is empty and becomes enabled once text is typed.
        assertFalse(rating.tvSubmit.isEnabled)
        rating.etInput.setText("Clear charts")
        assertTrue(rating.tvSubmit.isEnabled)
        rating.tvSubmit.performClick()
        // The typed words must appear in a body the backend received on the feedback path.
        waitFor { StandInBackend.received("/api/sys/feedback").any { "Clear charts" in it } }
    }

    @Test
    fun aSyncOfTheUserLoggedInAtStartUploadsTheUnsyncedRecords() {
        runBlocking { SQLDatabase.getInstance().bloodPressureDao().insertOrUpdate(BloodPressureEntity(contract = 133, diastole = 85, pulse = 72, addTimeStamp = 2L)) }
        DeviceInfoProvider.clear() // a user not logged in yet: the main screen logs in with the backend
        val (_, me) = meTab()
        me.binding!!.llSynData.performClick()
        // The unsynced row whose contract value is 133 must reach the upload path.
        waitFor { StandInBackend.received("/api/user/uploadData").any { "133" in it } }
        // tvSynDate becomes visible once the sync finishes; each poll moves looper time forward by
        // 200 ms.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); me.binding!!.tvSynDate.isVisible }
        // queryUnSynData(30) comes back empty, so the uploaded row is no longer counted as
        // unsynced.
        assertTrue(runBlocking { SQLDatabase.getInstance().bloodPressureDao().queryUnSynData(30) }.isEmpty())
        // Clears the login and the stored sync time, so later tests start without them.
        DeviceInfoProvider.clear()
        SettingsStore.recordsSyncTime = 0L
    }
}
