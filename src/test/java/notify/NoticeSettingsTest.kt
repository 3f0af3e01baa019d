package notify

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.repository.MeasureType
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.NoticeTime
import com.minolix.hp.ui.activity.NoticeSetActivity
import com.minolix.hp.ui.activity.NoticeSetEditActivity
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.fragment.home.MeFragment
import notification.PushCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me tab opens the reminder settings; a kind's edit button opens its times; its switch stops or restarts its reminders. */
@RunWith(RobolectricTestRunner::class)
class NoticeSettingsTest {
    @Test
    fun meTabOpensReminderSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(MainActivity.ScreenKind.PROFILE)
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.itemNoticeSet.binding.root.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoticeSetActivity::class.java.name, started.component!!.className)

        val settings = Robolectric.buildActivity(NoticeSetActivity::class.java, started).setup().get()
        settings.findViewById<View>(R.id.iv_pressure_edit)!!.performClick()
        assertEquals(NoticeSetEditActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        SettingsStore.lunchTimes = arrayListOf(NoticeTime(System.currentTimeMillis(), true))
        val switch = settings.findViewById<View>(R.id.view_pressure_measure)!!.findViewById<SwitchCompat>(R.id.switch_check)!!
        switch.isChecked = false
        assertFalse(SettingsStore.autoBackup)
        assertTrue(PushCenter.getNoticeTimes(MeasureType.PRESSURE).isEmpty())
        switch.isChecked = true
        assertEquals(1, PushCenter.getNoticeTimes(MeasureType.PRESSURE).size)
        SettingsStore.lunchTimes = arrayListOf() // settings outlive the test
    }
}
