/*
 * Builds each of the three pop-up activities from a plain intent that carries no push, lets the
 * main looper run one second, and checks that each has finished itself and left PushCenter showing
 * nothing.
 */
package notify

import android.os.Looper
import com.minolix.hp.notification.item.DailyPaperPushActivity
import com.minolix.hp.notification.item.HeartRatePushActivity
import com.minolix.hp.notification.item.NewsHotPushActivity
import notification.PushCenter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The heart-rate, hot-news and daily-report pop-ups open on the push frame; without a push they go. */
@RunWith(RobolectricTestRunner::class)
class ReadingPopupTest {
    @Test
    fun aPopUpWithoutAPushClosesItself() {
        for (type in listOf(HeartRatePushActivity::class.java, NewsHotPushActivity::class.java, DailyPaperPushActivity::class.java)) {
            val popup = Robolectric.buildActivity(type).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The simple class name is the failure message, so a failing run names the pop-up that
            // stayed open.
            assertTrue(type.simpleName, popup.get().isFinishing)
            assertFalse(PushCenter.isShowing)
            popup.destroy()
        }
    }
}
