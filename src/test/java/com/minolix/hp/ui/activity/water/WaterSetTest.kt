/*
 * Checks the water goal screen that opens from the water screen's set icon. The cup count starts
 * from SettingsStore, and plus followed by save stores one more cup and hides the save button. A
 * screen built again from the same intent shows the kept count and cup size. The fields capture
 * the settings when the test class is constructed, and @After restores them because SettingsStore
 * outlives the test.
 */
package com.minolix.hp.ui.activity.water

import android.app.Activity
import android.view.View
import app.settings.SettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WaterSetTest {
    /**
     * JUnit creates a new instance for each test, so these fields hold the values from just before
     * that test.
     */
    private val cupsBefore = SettingsStore.cupsPerDay
    private val cupSizeBefore = SettingsStore.cupSizeMl

    @After
    fun clear() {
        SettingsStore.cupsPerDay = cupsBefore
        SettingsStore.cupSizeMl = cupSizeBefore
    }

    @Test
    fun theWaterScreensSetIconOpensTheGoalWhereAnotherCupIsSavedAndKept() {
        SettingsStore.cupsPerDay = 6
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start only fires an intent from host; the activity is then built from host's next
        // started intent.
        WaterActivity.start(host, WaterActivity.WaterMode.HOME)
        val water = Robolectric.buildActivity(WaterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        water.binding.setIcon.performClick()
        val opened = shadowOf(water).nextStartedActivity
        val goal = Robolectric.buildActivity(WaterSetActivity::class.java, opened).setup().get()
        assertEquals("6", goal.binding.cupInput.text.toString())

        goal.binding.plusButton.performClick()
        // The save button shows once the count changes and hides again after the save.
        assertEquals(View.VISIBLE, goal.binding.saveButton.visibility)
        goal.binding.saveButton.performClick()
        assertEquals(7, SettingsStore.cupsPerDay)
        assertEquals(View.GONE, goal.binding.saveButton.visibility)

        // The wheel's value of 300 is expected to be stored without tapping save, because the
        // reopened screen reads 300.
        goal.binding.setTuneWheel.value = 300

        // the goal screen opened again shows the kept goal and cup size
        val again = Robolectric.buildActivity(WaterSetActivity::class.java, opened).setup().get()
        assertEquals("7", again.binding.cupInput.text.toString())
        assertEquals("300", again.binding.cupSizeText.text.toString())
    }
}
