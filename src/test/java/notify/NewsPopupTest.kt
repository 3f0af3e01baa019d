/*
 * Builds each of the three news pop-up activities in turn without a push and advances the main
 * looper one second so it can close. It then checks that the pop-up is finishing and that
 * PushCenter reports it is neither showing nor active. Each pop-up is destroyed before the next is
 * built, so one pop-up's state cannot affect the next.
 */
package notify

import android.os.Looper
import com.minolix.hp.notification.item.EveningNewsPushActivity
import com.minolix.hp.notification.item.MorningNewsPushActivity
import com.minolix.hp.notification.item.NewsPushActivity
import notification.PushCenter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The news pop-ups open on their frames (the lock-screen one for the morning and evening news); without a push they go. */
@RunWith(RobolectricTestRunner::class)
class NewsPopupTest {
    @Test
    fun aNewsPopUpWithoutAPushClosesItself() {
        for (type in listOf(NewsPushActivity::class.java, MorningNewsPushActivity::class.java, EveningNewsPushActivity::class.java)) {
            val popup = Robolectric.buildActivity(type).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The class's simple name is the failure message, so a failing pop-up is named.
            assertTrue(type.simpleName, popup.get().isFinishing)
            assertFalse(PushCenter.isShowing || PushCenter.active)
            popup.destroy()
        }
    }
}
