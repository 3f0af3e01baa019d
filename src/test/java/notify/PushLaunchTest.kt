package notify

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import app.lifecycle.ActivityTracker
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.loper7.date_time_picker.DateTimePicker
import com.minolix.hp.model.PushObject
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.activity.water.WaterActivity
import com.minolix.hp.ui.activity.water.WaterSetActivity
import com.minolix.hp.ui.dialog.PickTimeBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushLaunchTest {
    /** A water reminder time moved a minute ahead on the goal screen (a long press on its row) is planned when the app leaves, and posted then. */
    @Test
    fun aWaterReminderIsPostedAtItsTime() {
        ShadowAlarmManager.setAutoSchedule(true)
        ActivityTracker.startedActivities.clear() // screens earlier tests left open
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        WaterActivity.start(host.get(), WaterActivity.WaterMode.HOME)
        val water = Robolectric.buildActivity(WaterActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
        water.get().binding.setIcon.performClick()
        val set = Robolectric.buildActivity(WaterSetActivity::class.java, shadowOf(water.get()).nextStartedActivity).setup()
        val first = SettingsStore.drinkReminderTimes[0]
        val kept = first.time
        set.get().binding.setTimeList.run {
            measure(0, 0); layout(0, 0, 1000, 2000)
            findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        }
        looper.idle()
        val picker = set.get().supportFragmentManager.fragments.filterIsInstance<PickTimeBottomDialog>().single()
        picker.requireView().findViewById<DateTimePicker>(R.id.time_picker)!!.setDefaultMillisecond(System.currentTimeMillis() + 60_000)
        picker.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        // the app goes to the background: the plan is made again
        set.pause().stop(); water.pause().stop(); host.pause().stop()
        looper.idleFor(Duration.ofSeconds(61))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0..50) if (posted.getNotification(PushObject.DRINK_WATER.notifyId) == null) Thread.sleep(100) // posted from an IO coroutine
        val tap = shadowOf(posted.getNotification(PushObject.DRINK_WATER.notifyId)!!.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        first.time = kept
        SettingsStore.drinkReminderTimes = SettingsStore.drinkReminderTimes
        set.destroy(); water.destroy(); host.destroy()
    }
}
