/*
 * Runs the sleep home end to end: playing a sound through PlayerManager, picking a wake time,
 * starting a tracked sleep through the tip and loading pages, and stopping it. A second test seeds
 * a read FAQ and checks the card's article title. A third picks a wake time close to the sleep's
 * start and must confirm it before it is kept. SettingsStore, the preference and the granted
 * permission are shared by every test in the run, so the fields capture the wake and end times at
 * construction and clear restores them. clear also stops the player and resets the sleeping state
 * afterwards.
 */
package com.minolix.hp.ui.activity.sleep

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import app.settings.SettingsStore
import backend.StandInBackend
import com.minolix.hp.databinding.DialogSleepPickTimeBinding
import messages.StringDecoder
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.FaqEntity
import com.minolix.hp.databinding.FragmentHealthBinding
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.dialog.SleepPickTimeBottomDialog
import android.widget.TextView
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.idleUntil
import com.minolix.hp.ui.mainScreen
import com.minolix.hp.ui.opens
import com.minolix.hp.ui.shownTab
import com.minolix.hp.ui.fragment.home.HealthFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PrefsHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import wellness.await
import util.DateFormatter

@RunWith(RobolectricTestRunner::class)
class SleepHomeTest {
    /**
     * JUnit builds a new test object for each test method, so these hold the values from just
     * before that test ran.
     */
    private val wakeBefore = SettingsStore.morningReminderTime
    private val endBefore = SettingsStore.sleepEndTime

    @After
    fun clear() {
        // Stopping the player comes first, so its callbacks cannot write to the settings after
        // they are restored.
        PlayerManager.stop()
        shadowOf(Looper.getMainLooper()).idle() // the stop's posts are delivered within the test
        // Restored through saveRecordTime, which sets morningReminderTime, as the third test
        // shows.
        SleepMonitorController.saveRecordTime(wakeBefore)
        SettingsStore.sleepEndTime = endBefore
        SettingsStore.isSleeping = false
        PrefsHelper.putBoolean(StringDecoder.decode("", ""), false, true)
        SettingsStore.trackedSleepStartTime = 0L
        // -1 means no sleep in progress; the first test waits for this value after quitting.
        SettingsStore.currentSleepId = -1L
        // Each test starts without the permission unless it grants it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(StringDecoder.decode("", ""))
    }

    @Test
    @Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun theHealthTabsSleepCardOpensTheSleepHomeWhereASoundPlaysAndASleepStartsAndEnds() {
        StandInBackend.start()
        // Registers the three sound URLs with ShadowMediaPlayer, with a 180 000 ms duration and no
        // preparation delay, so playback can start.
        for (id in 1..3) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/sound/$id.mp3"), ShadowMediaPlayer.MediaInfo(180_000, 0))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = HealthFragment()
        // commitNow attaches the fragment at once, so its binding exists for the card tap.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // a first visit: the welcome, whose continue opens the sleep home
        PrefsHelper.putBoolean(StringDecoder.decode("", ""), false, true)
        (tab.binding as FragmentHealthBinding).viewSleep.root.performClick()
        val welcome = Robolectric.buildActivity(SleepWelcomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(welcome.application).grantPermissions(StringDecoder.decode("", ""))
        welcome.binding.btnContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        val page = home.binding.layoutHome

        // the backend's sounds fill the lists; a tapped one plays
        await { page.noiseList.findViewHolderForAdapterPosition(0) != null }
        page.noiseList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { PlayerManager.isPlaying() }
        // The first sound in the list has id "1".
        assertEquals("1", PlayerManager.getCurrentItem()?.id)

        // the wake time picked is kept (8 hours on, so starting now needs no confirmation)
        val wake = System.currentTimeMillis() + 8 * 3600_000L
        page.vipTipsTV.performClick()
        await { home.supportFragmentManager.fragments.any { it is SleepPickTimeBottomDialog } }
        // last picks the newest picker if more than one is attached.
        val picker = home.supportFragmentManager.fragments.last { it is SleepPickTimeBottomDialog } as SleepPickTimeBottomDialog
        (picker.binding as DialogSleepPickTimeBinding).apply { timePicker.setDefaultMillisecond(wake); btnConfirm.performClick() }
        // The stored time is normalized, so it is compared with DateFormatter.normalizeTime(wake),
        // not the raw millis.
        assertEquals(DateFormatter.normalizeTime(wake), SettingsStore.morningReminderTime)

        // start (the activity permission allowed): the tip (first time), then the loading page, then the sleeping
        // page with a sleep recorded
        shadowOf(home.application).grantPermissions(StringDecoder.decode("", ""))
        // The tip is started for a result only on some starts. When nothing was started, let is
        // skipped. Otherwise the tip's start is tapped and its result code is fed back to the
        // home.
        page.openBtn.performClick()
        shadowOf(home).nextStartedActivityForResult?.let { started ->
            val tip = Robolectric.buildActivity(SleepTipActivity::class.java, started.intent).setup().get()
            tip.binding.btnStart.performClick()
            shadowOf(home).receiveResult(started.intent, shadowOf(tip).resultCode, null)
        }
        assertTrue(home.loadingShown)
        // the loading page's animation, frame by frame (as a drawn window runs it), then the sleeping page
        val end = System.currentTimeMillis() + 5000
        while (!(SettingsStore.isSleeping && SettingsStore.currentSleepId > 0) && System.currentTimeMillis() < end) {
            // Moves circle2's animation to the current animation time. The looper then runs 400 ms
            // of posted work, and the short sleep lets real time pass.
            home.loadingBinding.circle2.animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), Transformation())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            Thread.sleep(10)
        }
        val id = SettingsStore.currentSleepId
        // The id in the settings must match a row in the sleep table.
        assertTrue(runBlocking { SQLDatabase.getInstance().sleepDao().queryAll() }.any { it.id == id })
        assertEquals(View.GONE, page.root.visibility)
        // the sleeping page names the sound that plays
        await { home.analyzingBinding.tvMusicName.text.toString() == PlayerManager.getCurrentItem()?.name }
        assertEquals(View.VISIBLE, home.analyzingBinding.ivCover.visibility)

        // stop (a sleep under 30 minutes asks first), then confirm: the sleep ends and the home shows again
        home.analyzingBinding.stopBtn.performClick()
        // Stopping shows the quit panel instead of ending the sleep at once.
        assertEquals(View.VISIBLE, home.quitBinding.root.visibility)
        home.quitBinding.quitBtn.performClick()
        // Quitting clears the id to -1 and the sleeping flag, and the home page shows again.
        await { SettingsStore.currentSleepId == -1L }
        assertEquals(false, SettingsStore.isSleeping)
        assertEquals(View.VISIBLE, page.root.visibility)
        home.finish()
    }

    @Test
    fun theSleepCardShowsTheFirstArticleNotYetRead() {
        StandInBackend.start()
        // faqId 1 is stored before the home opens; the card must then show "Light before sleep".
        runBlocking { SQLDatabase.getInstance().faqDao().insertOrUpdate(arrayOf(FaqEntity(1, 0L))) }
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java).setup()
        await { home.get().binding.layoutHome.articleTitle.text == "Light before sleep" }
        // destroy ends the controller's activity, since no main screen owns it.
        home.destroy()
    }

    @Test
    @Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun aWakeTimePickedOnTheSleepingPageCloseToTheSleepsStartIsKeptOnceConfirmed() {
        // a sleep in progress: the health tab's sleep card opens the sleep home (the welcome seen) on its sleeping page
        val start = System.currentTimeMillis()
        // A sleep that started now, with the wake time set to 8 hours later.
        SettingsStore.trackedSleepStartTime = start
        SettingsStore.isSleeping = true
        SleepMonitorController.saveRecordTime(start + 8 * 3600_000L)
        val main = mainScreen(MainActivity.ScreenKind.HEALTH)
        val home = main.opens(SleepHomeActivity::class.java) {
            // Set just before the tap, so the card opens the home on its sleeping page instead of
            // the welcome.
            PrefsHelper.putBoolean(StringDecoder.decode("", ""), true, true)
            main.shownTab<HealthFragment>().binding!!.viewSleep.root.performClick()
        }
        val page = home.analyzingBinding
        assertEquals(View.VISIBLE, page.root.visibility)

        // a wake time ten minutes after the start asks first; confirmed, it is kept and the page shows it
        val wake = start + 10 * 60_000L
        page.vipTipsTV.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is SleepPickTimeBottomDialog } }
        val picker = home.supportFragmentManager.fragments.last { it is SleepPickTimeBottomDialog } as SleepPickTimeBottomDialog
        (picker.binding as DialogSleepPickTimeBinding).apply { timePicker.setDefaultMillisecond(wake); btnConfirm.performClick() }
        idleUntil { home.supportFragmentManager.fragments.any { it is CommonTipDialog } }
        // Until the question is confirmed, the wake time is still 8 hours after the start.
        assertEquals(start + 8 * 3600_000L, SettingsStore.morningReminderTime)
        home.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single().requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        // After OK, the normalized wake time is kept, and the title shows it formatted by the view
        // model.
        assertEquals(DateFormatter.normalizeTime(wake), SettingsStore.morningReminderTime)
        assertEquals(home.viewModel.formatWakeTime(DateFormatter.normalizeTime(wake)), page.titleTV.text.toString())
        home.finish()
        main.finish()
    }
}
