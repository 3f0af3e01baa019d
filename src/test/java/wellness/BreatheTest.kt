/*
 * Drives the breathing screens under Robolectric, all sharing the BreatheConfig object. Clicks on
 * the settings screen change its pattern and vibration, and the ready screen then shows the chosen
 * pattern's name. The ready screen's start button launches the session screen, whose countdown
 * moves when the main looper's clock is advanced. A second test opens the over screen and checks
 * that its close text finishes it.
 */
package wellness

import android.content.Intent
import android.os.Looper
import breathe.BreatheConfig
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.breath.BreatheGoActivity
import com.minolix.hp.ui.activity.breath.BreatheOverActivity
import com.minolix.hp.ui.activity.breath.BreatheReadyActivity
import com.minolix.hp.ui.activity.breath.BreatheSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BreatheTest {
    @Test
    fun settingsChooseThePatternAndASessionStartsWithItsCountdown() {
        val setting = Robolectric.buildActivity(BreatheSettingActivity::class.java).setup().get()
        // Tapping fseText is expected to select PATTERN_B, and one click on the switch turns
        // vibration off in both BreatheConfig and the switch.
        setting.binding.fseText.performClick()
        setting.binding.vibrationSwitch.performClick()
        assertEquals(BreatheConfig.PatternType.PATTERN_B, BreatheConfig.currentMode)
        assertFalse(BreatheConfig.vibrationOn || setting.binding.vibrationSwitch.isChecked)

        val ready = Robolectric.buildActivity(BreatheReadyActivity::class.java).setup().get()
        assertEquals(ready.getString(R.string.breathe_pattern_relax), ready.binding.typeText.text.toString())
        ready.binding.startText.performClick()
        // The go screen is built from the intent the ready screen started, so it gets whatever
        // extras that start carried.
        val go = Robolectric.buildActivity(BreatheGoActivity::class.java, shadowOf(ready).nextStartedActivity).setup().get()
        assertEquals("3", go.binding.tvStartCount.text)
        // Advancing the main looper one second lets the countdown step from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2", go.binding.tvStartCount.text)
    }

    @Test
    fun theOverScreenShowsAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BreatheOverActivity::class.java)
        val over = Robolectric.buildActivity(BreatheOverActivity::class.java, intent).setup().get()
        assertTrue(over.binding.clHeart.isShown)
        over.binding.tvOver.performClick()
        assertTrue(over.isFinishing)
    }
}
