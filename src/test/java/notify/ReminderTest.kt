package notify

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.loper7.date_time_picker.DateTimePicker
import com.minolix.hp.ui.activity.NoticeSetEditActivity
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.dialog.DateSelectDialog
import notification.PushCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/** A pressure reminder set a minute ahead plans an alarm; when the clock passes it the planner's receiver is called. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Test
    fun pressureReminderFiresAtItsTime() {
        ShadowAlarmManager.setAutoSchedule(true)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NoticeSetEditActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_notice_add_time)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DateSelectDialog>().single()
        assertNull(dialog.requireView().findViewById<View>(R.id.np_datetime_year)) // a time-only picker: hour and minute
        dialog.requireView().findViewById<DateTimePicker>(R.id.pick_time)!!.setDefaultMillisecond(System.currentTimeMillis() + 60_000)
        dialog.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val fired = shadowOf(app).broadcastIntents.single()
        assertEquals(PushCenter.AlarmReceiver::class.java.name, fired.component!!.className)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0..50) if (posted.getNotification(111) == null) Thread.sleep(100) // posted from an IO coroutine
        // its tap opens the app's splash (which screen follows is told by hidden extra keys)
        val tap = shadowOf(posted.getNotification(111)!!.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        NoticeSetEditActivity.saveTimeList(activity, arrayListOf()) // settings outlive the test; others read them
    }
}
