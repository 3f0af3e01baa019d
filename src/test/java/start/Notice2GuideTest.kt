/*
 * Builds the second notice guide with onboarding still due and, once the looper idles, checks what
 * its start did: the guide flag cleared, the live service started, the gender screen opened and
 * the guide finishing. The two flags are read into fields when the test instance is made, before
 * the test changes them. The After hook writes them back because the settings outlive the test.
 */
package start

import android.os.Looper
import app.settings.SettingsStore
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.Notice2GuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The second notice guide (declared, opened by no code): with notifications on it marks itself shown, starts the live service and goes on to the onboarding. */
@RunWith(RobolectricTestRunner::class)
class Notice2GuideTest {
    private val noticeGuide = SettingsStore.showNoticeGuide
    private val onboard = SettingsStore.showGenderSelect

    @After
    fun restore() {
        SettingsStore.showNoticeGuide = noticeGuide
        SettingsStore.showGenderSelect = onboard
    }

    @Test
    fun withNotificationsOnTheGuideGoesOnToTheOnboarding() {
        SettingsStore.showGenderSelect = true // a first start
        val guide = Robolectric.buildActivity(Notice2GuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SettingsStore.showNoticeGuide)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(LiveServiceNormal::class.java.name, app.nextStartedService.component!!.className)
        // Reading the guide's own shadow counts only the starts made by this activity.
        assertEquals(GenderSelectActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }
}
