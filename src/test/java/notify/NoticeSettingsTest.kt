package notify

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.repository.MeasureType
import app.settings.SettingsStore
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.NoticeTime
import com.minolix.hp.ui.activity.NoticeSetActivity
import com.minolix.hp.ui.activity.NoticeSetEditActivity
import com.tencent.mmkv.MMKV
import notification.PushCenter
import util.DateFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminder settings (opened from the Me tab): a kind's edit button opens its times; its switch stops or restarts its reminders. */
@RunWith(RobolectricTestRunner::class)
class NoticeSettingsTest {
    @Test
    fun reminderSettingsOpenTimesAndSwitchKinds() {
        val settingsScreen = Robolectric.buildActivity(NoticeSetActivity::class.java).setup() // the Me tab's reminder row starts it
        val settings = settingsScreen.get()
        settings.findViewById<View>(R.id.iv_pressure_edit)!!.performClick()
        assertEquals(NoticeSetEditActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        SettingsStore.pressureNoticeTimes = arrayListOf(NoticeTime(System.currentTimeMillis(), true))
        val switch = settings.findViewById<View>(R.id.view_pressure_measure)!!.findViewById<SwitchCompat>(R.id.switch_check)!!
        switch.isChecked = false
        assertFalse(SettingsStore.pressureReminderOn)
        assertTrue(PushCenter.getNoticeTimes(MeasureType.PRESSURE).isEmpty())
        switch.isChecked = true
        assertEquals(1, PushCenter.getNoticeTimes(MeasureType.PRESSURE).size)
        SettingsStore.pressureNoticeTimes = arrayListOf() // settings outlive the test: the times, and the hidden key "" the switches wrote
        MMKV.defaultMMKV().encode("", null as String?)
        settingsScreen.pause().stop().destroy() // screens left open would make a later start a hot one
    }

    @Test
    fun aRecycledTimeRowLeavesTheSwitchOfItsEarlierTimeAlone() {
        SettingsStore.pressureNoticeTimes = arrayListOf(NoticeTime(DateFormatter.timeOfDay(7, null), true), NoticeTime(DateFormatter.timeOfDay(13, null), false))
        val edit = Robolectric.buildActivity(NoticeSetEditActivity::class.java).setup().get()
        val adapter = edit.timeAdapter.value
        val row = adapter.onCreateViewHolder(edit.binding.timeRecycler, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1) // the row, scrolled away, shows the next time
        assertEquals(listOf(true, false), adapter.data.map { it.switch })
        NoticeSetEditActivity.saveTimeList(edit, arrayListOf()) // settings outlive the test; others read them
    }
}
