/*
 * Starts from a cleared login, runs the splash for 15 s and checks it sent no /api/enter/init. It
 * then builds whichever activity the splash started, waits for login, and checks for exactly one
 * init call and a user without VIP. The After hook clears the login again so later tests start
 * logged out.
 */
package start

import android.app.Activity
import android.os.Looper
import app.api.DeviceInfoProvider
import backend.StandInBackend
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user not logged in is logged in with the backend by the first screen after the splash (the splash opts out). */
@RunWith(RobolectricTestRunner::class)
class LoginAtStartTest {
    @After
    fun loggedOutAgain() = DeviceInfoProvider.clear()

    @Test
    fun theScreenAfterTheSplashLogsTheUserInUnpaid() {
        StandInBackend.start()
        DeviceInfoProvider.clear() // earlier tests may have logged in
        // Clearing the request log first means the counts below see only this test's calls.
        StandInBackend.clearReceived()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertTrue(StandInBackend.received("/api/enter/init").isEmpty())

        // The next screen's class is read from the intent, not fixed, so the check holds whichever
        // screen the splash picks.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        idleUntil { DeviceInfoProvider.isLoggedIn() }
        assertEquals(1, StandInBackend.received("/api/enter/init").size)
        assertTrue(DeviceInfoProvider.isLoggedIn())
        assertEquals(0, DeviceInfoProvider.userPower()!!.isVip)
    }
}
