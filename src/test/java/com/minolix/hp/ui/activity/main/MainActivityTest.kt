/*
 * Checks MainActivity's tab switching and its startup prompts. Tabs are switched three ways: by
 * `switchTab`, by an `EventSubscriber` event on the application-scope event bus, and by tapping
 * the bar's item, and each time the shown fragment and the bar's selected index must agree. The
 * startup test disables notifications and clears the reminder state, then walks the notice guide
 * and the notification permission dialog until the queue is empty. The last test checks that the
 * home pressure card starts the add screen.
 */
package com.minolix.hp.ui.activity.main

import android.os.Looper
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.ui.activity.main.MainActivity.ScreenKind
import com.minolix.hp.ui.fragment.home.HealthFragment
import com.minolix.hp.ui.fragment.home.HomeFragment
import events.EventSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reminder.UpdateReminder
import app.settings.SettingsStore
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Picks the one fragment that is resumed and has a view. `single` throws if none or more than
     * one match, so two visible tabs would fail the test.
     */
    private fun shown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isResumed && it.view != null }

    @Test
    fun switchTabShowsThatTabAndMarksItsBarItem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding().bottomBar.navigator!!
        assertTrue(shown(activity) is HomeFragment)
        assertFalse(MainActivity.shouldLaunch)

        activity.switchTab(ScreenKind.HEALTH)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is HealthFragment)
        assertEquals(1, bar.selectedIndex)
        assertTrue((bar.getTabView(1) as app.navigation.views.MainNavigatorItem).binding.root.isSelected)

        // The event is posted under the `EventSubscriber` class name as key. Carrying HOME, it
        // switches back to the home tab once the looper idles.
        ApplicationScopeViewModelProvider.eventBusCore.value
            .postEvent(EventSubscriber::class.java.name, EventSubscriber(ScreenKind.HOME))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is HomeFragment)
        assertEquals(0, bar.selectedIndex)

        (bar.getTabView(1) as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is HealthFragment)
        assertEquals(1, bar.selectedIndex)
    }

    @Test
    fun startupQueueAsksForNotificationsThenRunsOn() {
        val app = RuntimeEnvironment.getApplication()
        // With notifications disabled, reminders cleared and `noticeGuideTime` at 0, startup
        // queues the notice guide and then the notification permission prompt.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        UpdateReminder.reset()
        SettingsStore.noticeGuideTime = 0L
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first the notice guide (not yet shown today); closing it goes on
        assertEquals(UpdateReminder.ReminderType.NOTICE_GUIDE, UpdateReminder.current)
        // Closing the guide moves the queue on to NOTIFICATION_PERMISSION. Its positive button
        // then leaves no current reminder and an empty queue.
        main.supportFragmentManager.fragments.filterIsInstance<com.minolix.hp.ui.dialog.NoticeGuideDialog>().single().binding!!.closeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdateReminder.ReminderType.NOTIFICATION_PERMISSION, UpdateReminder.current)

        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, UpdateReminder.current)
        assertTrue(UpdateReminder.queue!!.isEmpty())
        // `noticeGuideTime` is set back to 0 because the run above may have changed it, which
        // would alter other tests' startup.
        SettingsStore.noticeGuideTime = 0L
    }

    @Test
    fun homePressureCardOpensTheAddScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (shown(activity) as HomeFragment).headBinding.viewPressure.tvAdd.performClick()
        // Only the started intent's target class is checked; the add screen is not built.
        assertEquals(com.minolix.hp.ui.activity.pressure.AddPressureActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
