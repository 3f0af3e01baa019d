package start

import android.content.Intent
import android.os.Looper
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.ui.activity.GenderSelectActivity
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import app.settings.SettingsStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start flow: a first start goes splash -> gender/age onboarding -> main; the next start goes straight to main. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private fun waitThenNext(): Intent? {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun firstStartOnboardsThenNextStartGoesStraightToMain() {
        SettingsStore.showGenderSelect = true // a first start: earlier tests may have onboarded and opened main
        MainActivity.shouldLaunch = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val onboarding = waitThenNext()!!
        assertEquals(GenderSelectActivity::class.java.name, onboarding.component!!.className)

        val gender = Robolectric.buildActivity(GenderSelectActivity::class.java, onboarding).setup()
        gender.get().findViewById<View>(R.id.next_text)!!.performClick()
        assertEquals(MainActivity::class.java.name, waitThenNext()!!.component!!.className)
        // the app is closed: its screens go away
        gender.pause().stop().destroy()
        splash.pause().stop().destroy()

        val next = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, waitThenNext()!!.component!!.className)
        assertEquals(true, next.get().adLoaded) // online, the splash tried its ad first
    }
}
