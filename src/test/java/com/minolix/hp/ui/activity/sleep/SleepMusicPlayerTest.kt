/*
 * Drives the sleep sound path from start to finish under Robolectric. The sleep home opens the
 * sound list, and a tapped row starts playback through PlayerManager. The player screen is then
 * built from the list's next started intent and used to pause, resume, seek, change the repeat
 * mode and choose a sleep timer. PlayerManager, SettingsStore and AppContainer's media player are
 * shared across the process, so the test reads them directly. The @After method stops playback and
 * resets the timer and repeat settings before the next test.
 */
package com.minolix.hp.ui.activity.sleep

import android.os.Looper
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import audio.AppContainer
import backend.StandInBackend
import com.minolix.hp.databinding.DialogMusicTimerBinding
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.player.PlayerService
import com.minolix.hp.ui.dialog.MusicTimerBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSeekBar
import org.robolectric.shadows.util.DataSource
import wellness.await

@RunWith(RobolectricTestRunner::class)
class SleepMusicPlayerTest {
    @After
    fun clear() {
        // Undoes the shared state this test changes: the playing item, the timer mode it sets to
        // MINUTES_15 and the repeat mode it switches to SINGLE_CYCLE.
        PlayerManager.stop()
        shadowOf(Looper.getMainLooper()).idle() // the stop's posts are delivered within the test
        SettingsStore.sleepTimerMode = "OFF"
        SettingsStore.playerRepeatMode = "LIST_CYCLE"
    }

    @Test
    fun aSoundFromTheHomesListOpensThePlayerWherePauseSeekModeAndTimerWork() {
        StandInBackend.start()
        // Registers a duration of 180 000 ms for sounds 1 to 3 so ShadowMediaPlayer can prepare
        // their URLs; the "3:00" total-time check below follows from this value.
        for (id in 1..3) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/sound/$id.mp3"), ShadowMediaPlayer.MediaInfo(180_000, 0))
        val home = Robolectric.buildActivity(SleepHomeActivity::class.java).setup().get()
        home.binding.layoutHome.noiseLayout.performClick()
        val list = Robolectric.buildActivity(SleepMusicListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The list activity is expected to host exactly one fragment, and single() fails the test
        // if it hosts more or none.
        val rv = (list.supportFragmentManager.fragments.single() as SleepMusicListFragment).binding!!.recyclerView
        // Rows exist only after the list's data arrives, so the test waits for position 1 before
        // tapping it; that row is expected to carry id "2".
        await { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await { PlayerManager.isPlaying() }
        assertEquals("2", PlayerManager.getCurrentItem()?.id)

        // the playing sound starts the music notification's foreground service
        assertEquals(PlayerService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component?.className)

        // The player screen is built from the intent the list activity started, so it receives
        // whatever extras the tap put there.
        val player = Robolectric.buildActivity(SleepMusicPlayerActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val b = player.binding
        await { b.tvTitle.text == "Ocean" }
        b.ivPlay.performClick()
        assertFalse(PlayerManager.isPlaying())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.svg_play_white, shadowOf(b.ivPlay.drawable).createdFromResId) // paused: the play icon
        Thread.sleep(600) // taps on one control less than 500 ms apart are dropped
        b.ivPlay.performClick()
        await { AppContainer.getInstance().player.mediaPlayer.isPlaying }
        // the progress each second sets the seek bar; a seek moves the sound
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.drawable.svg_pause_white, shadowOf(b.ivPlay.drawable).createdFromResId)
        assertEquals("3:00", b.tvTotalTime.text.toString())
        // 60 000 ms is one minute into the three-minute sound. Setting the progress alone does not
        // seek, so the listener's onStopTrackingTouch is called as a finished drag would call it.
        b.seekBar.progress = 60_000
        Shadow.extract<ShadowSeekBar>(b.seekBar).onSeekBarChangeListener.onStopTrackingTouch(b.seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        // The check is a lower bound, so any position reached after the seek still passes.
        assertTrue(AppContainer.getInstance().player.mediaPlayer.currentPosition >= 60_000)
        // One tap on the mode icon is expected to move the repeat mode to SINGLE_CYCLE.
        b.ivPlayMode.performClick()
        await { SettingsStore.playerRepeatMode == "SINGLE_CYCLE" }

        // 16 minutes after the sound started, choosing the 15-minute timer stops it
        SettingsStore.lastPlayTime = System.currentTimeMillis() - 16 * 60_000L
        b.tvTimer.performClick()
        await { player.supportFragmentManager.fragments.any { it is MusicTimerBottomDialog } }
        val timer = player.supportFragmentManager.fragments.single { it is MusicTimerBottomDialog } as MusicTimerBottomDialog
        (timer.binding as DialogMusicTimerBinding).option1.root.performClick()
        assertEquals("MINUTES_15", SettingsStore.sleepTimerMode)
        await { !PlayerManager.isPlaying() }
        // Checks the underlying MediaPlayer as well as PlayerManager's flag, so the stop must
        // reach the audio and not only the state.
        assertFalse(AppContainer.getInstance().player.mediaPlayer.isPlaying)
    }
}
