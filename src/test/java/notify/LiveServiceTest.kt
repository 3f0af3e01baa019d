/*
 * Builds the splash activity and idles the main looper so its posted work runs, then reads the
 * service intent it started from the application's shadow. That same intent creates and starts
 * LiveServiceNormal directly. The service's shadow then yields its last foreground notification,
 * which is checked for the ongoing flag and id 10000.
 */
package notify

import android.app.Notification
import android.os.Looper
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash starts the live service; while it runs its resident (ongoing) notification is up. */
@RunWith(RobolectricTestRunner::class)
class LiveServiceTest {
    @Test
    fun splashStartsServiceWhichPostsResidentNotification() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The service start happens on the looper, so nothing is recorded until it is drained.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(LiveServiceNormal::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(LiveServiceNormal::class.java, started).create().startCommand(0, 1).get()
        val resident = shadowOf(service).lastForegroundNotification
        assertTrue(resident.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(10000, shadowOf(service).lastForegroundNotificationId)
    }
}
