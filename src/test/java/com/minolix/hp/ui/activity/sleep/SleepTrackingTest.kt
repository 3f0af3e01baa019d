/*
 * Covers sleep tracking. The settings screen's time pickers store the wake and bed times in
 * SettingsStore. The sleep receiver stores classify events against the current sleep row.
 * SleepMonitorController ends a sleep or drops it. Each test seeds SettingsStore and the Room
 * sleep DAO directly, drives the code, then idles or polls the main looper until the background
 * work has written its results.
 */
package com.minolix.hp.ui.activity.sleep

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.settings.SettingsStore
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.SleepClassifyEvent
import com.minolix.hp.databinding.DialogSleepPickTimeBinding
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.SleepEntity
import com.minolix.hp.ui.dialog.SleepPickTimeBottomDialog
import kotlinx.coroutines.runBlocking
import notification.PushCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.DateFormatter

@RunWith(RobolectricTestRunner::class)
class SleepTrackingTest {
    /**
     * Runs the tasks already posted to the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Opens the picker for one row, sets its time and confirms. It takes the last fragment as the
     * dialog just opened, so rows must be picked one after another.
     */
    private fun pick(activity: SleepSettingActivity, row: android.view.View, time: Long) {
        row.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.last() as SleepPickTimeBottomDialog
        val binding = dialog.binding as DialogSleepPickTimeBinding
        binding.timePicker.setDefaultMillisecond(time)
        binding.btnConfirm.performClick()
        idle()
    }

    @Test
    fun sleepSettingsKeepTheWakeAndBedTimes() {
        val activity = Robolectric.buildActivity(SleepSettingActivity::class.java).setup().get()
        val wake = DateFormatter.timeOfDay(7, 15)
        val bed = DateFormatter.timeOfDay(22, 45)
        // Cleared first, so the final assertion shows that picking the times set the flag.
        PushCenter.isNeedUpdate = false

        pick(activity, activity.binding.llWakeup, wake)
        pick(activity, activity.binding.llSleep, bed)

        assertEquals(wake, SettingsStore.morningReminderTime)
        assertEquals(bed, SettingsStore.bedtimeMillis)
        // endMillis follows the bed time, which is the value picked last.
        assertEquals(bed, activity.endMillis)
        assertTrue(PushCenter.isNeedUpdate)
    }

    @Test
    fun eventsDeliveredDuringASleepAreKeptAndEndingItRecordsItsDuration() = runBlocking {
        val dao = SQLDatabase.getInstance().sleepDao()
        val start = System.currentTimeMillis() - 7 * 3600_000L
        // The row starts with an end time of 0 and true as its third argument. The DAO returns the
        // inserted ids, and the first one becomes the current sleep in the settings.
        val id = dao.insetSleepEntityWithLimit(SleepEntity(start, 0L, true))[0]
        SettingsStore.currentSleepId = id
        SettingsStore.trackedSleepStartTime = start

        // The device's sleep API delivers its events to the app's receiver.
        val events = listOf(SleepClassifyEvent((start / 1000).toInt() + 600, 80, 1, 1, 0, 0, 0, false, 0),
            SleepClassifyEvent((start / 1000).toInt() + 1200, 40, 1, 1, 0, 0, 0, false, 0))
        // The events sit at 600 s and 1200 s after the start, in seconds as their first field
        // takes them, with confidences of 80 and 40.
        val intent = Intent(RuntimeEnvironment.getApplication(), SleepReceiver::class.java)
        // The events are serialized under the extra key the receiver reads, in the form the sleep
        // API delivers them.
        SafeParcelableSerializer.serializeIterableToIntentExtra(events, intent, "com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT")
        SleepReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        idle()
        assertEquals(2, dao.count(id))

        // Part of the end runs off the main thread, so the test idles, waits 300 ms and idles
        // again before reading the row.
        SleepMonitorController.recordEnd()
        idle()
        Thread.sleep(300)
        idle()
        val kept = dao.query(id)
        assertEquals(false, kept.isEmptyEvent)
        assertEquals(kept.endTime - start, SettingsStore.lastSleepDuration)
        assertTrue(SettingsStore.lastSleepDuration >= 7 * 3600_000L)
        // 60 equals the mean of the two events' confidences, (80 + 40) / 2.
        assertEquals(60, SettingsStore.sleepConfidence)
        // -1 shows that no sleep is current once this one has ended.
        assertEquals(-1L, SettingsStore.currentSleepId)

    }

    @Test
    fun theTrackingTimerEndsASleepPastTheWakeTimeAndDropsOneWithoutEvents() = runBlocking {
        val dao = SQLDatabase.getInstance().sleepDao()
        val start = System.currentTimeMillis() - 2 * 3600_000L
        val id = dao.insetSleepEntityWithLimit(SleepEntity(start, 0L, true))[0]
        SettingsStore.currentSleepId = id
        // the window is compared by time of day: a wake time of midnight has passed at any hour of the day
        SettingsStore.trackedSleepStartTime = DateFormatter.timeOfDay(0, 0)
        SettingsStore.isSleeping = true
        SettingsStore.morningReminderTime = DateFormatter.timeOfDay(0, 0)

        // The timer checks the window in the background. The loops poll for up to 10 s, first
        // until isSleeping clears and then until the row is deleted, idling the looper every 100
        // ms.
        SleepMonitorController.startTimer()
        val until = System.currentTimeMillis() + 10_000L
        while (SettingsStore.isSleeping && System.currentTimeMillis() < until) { Thread.sleep(100); idle() }
        while (dao.queryAll().any { it.id == id } && System.currentTimeMillis() < until) { Thread.sleep(100); idle() }
        assertEquals(false, SettingsStore.isSleeping)
        // This row received no events, so ending it is expected to remove the row rather than keep
        // it.
        assertEquals(0, dao.queryAll().count { it.id == id })
    }
}
