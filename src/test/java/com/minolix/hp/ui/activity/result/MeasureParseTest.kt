/*
 * Opens MeasureParseActivity with a 150/95 reading serialized by GsonProvider's Gson. It checks
 * that the progress view names that reading's level and shows one label per Level, then that back
 * closes the page.
 */
package com.minolix.hp.ui.activity.result

import android.content.Intent
import app.repository.LocalPushSource
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.BloodPressureEntity
import json.GsonProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeasureParseTest {
    @Test
    fun theExplainPageMarksAReadingsLevelAndLeavesOnBack() {
        // the page's extra keys are hidden (all ""): the one extra holds the reading, read as its explanation too
        val json = GsonProvider.gson().toJson(BloodPressureEntity(contract = 150, diastole = 95, pulse = 70, addTimeStamp = 1000))
        val intent = Intent(RuntimeEnvironment.getApplication(), MeasureParseActivity::class.java).putExtra("", json)
        val page = Robolectric.buildActivity(MeasureParseActivity::class.java, intent).setup().get()
        // 150/95 grades STAGE_2, so the details text is that level's name.
        assertEquals(page.getString(R.string.pressure_level_stage_2), page.binding.viewProgress.details)
        // The expected label count follows the Level enum, so adding a level changes what this
        // test expects.
        assertEquals(LocalPushSource.Level.values().size, page.binding.viewProgress.labels.size)
        // Back goes through onBackPressedDispatcher, so any registered callback runs before the
        // finish is checked.
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
