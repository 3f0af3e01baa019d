/*
 * Exercises PlayerManager without any screen. It loads a two-sound noise playlist at index 1 and
 * toggles play twice. It then backdates the last play time and reschedules the sleep timer to see
 * it stop playback. Each check reads both PlayerManager.isPlaying() and AppContainer's
 * MediaPlayer, so the state and the audio must agree.
 */
package com.minolix.hp.ui.activity.sleep

import android.os.Looper
import app.settings.SettingsStore
import audio.AppContainer
import com.minolix.hp.network.entity.resp.MusicCategory
import com.minolix.hp.network.entity.resp.MusicData
import com.minolix.hp.player.PlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SleepSoundTest {
    /**
     * Builds a MusicData in which only the id, the name "rain <id>" and the URL vary; the URL
     * matches the one registered with ShadowMediaPlayer below.
     */
    private fun sound(id: Int) = MusicData(1, "", 600, "", id, "rain $id", 0, "", "http://127.0.0.1/sound$id.mp3")

    @Test
    fun aSoundPlaysPausesAndTheSleepTimerStopsIt() {
        for (id in 1..2) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/sound$id.mp3"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        SettingsStore.sleepTimerMode = "MINUTES_15"
        val player = AppContainer.getInstance().player.mediaPlayer

        // Index 1 selects the second sound, so the current item's id is "2".
        PlayerManager.loadPlaylist(PlayerManager.buildPlaylist(MusicCategory.NOISE, "Noise", listOf(sound(1), sound(2))), 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", PlayerManager.getCurrentItem()?.id)
        assertTrue(PlayerManager.isPlaying())
        assertTrue(player.isPlaying)

        PlayerManager.togglePlay()
        assertFalse(PlayerManager.isPlaying())
        assertFalse(player.isPlaying)

        PlayerManager.togglePlay()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)
        // Within the 15 minutes the timer lets it play; once they have passed it stops the sound.
        Thread.sleep(300)
        assertTrue(PlayerManager.isPlaying())
        // Backdating by 960 000 ms puts the elapsed time past the 15-minute mode, so the
        // rescheduled timer must stop playback within the following 500 ms.
        SettingsStore.lastPlayTime = System.currentTimeMillis() - 16 * 60_000L
        PlayerManager.scheduleSleepTimer()
        Thread.sleep(500)
        assertFalse(PlayerManager.isPlaying())
        assertFalse(player.isPlaying)
        shadowOf(Looper.getMainLooper()).idle() // the stop's posts are delivered within the test
    }
}
