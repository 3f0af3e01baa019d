/*
 * Maps a picked list index to a level on the history screen, updates the screen, and logs an
 * analytics event.
 */
package com.minolix.hp.ui.activity.heartrate

import app.analytics.AnalyticsManager
import app.repository.BloodPressureLevels
import messages.StringDecoder
import kotlin.Unit

class RecordSelectHandler(
    private val activity: HeartRateHistoryActivity,
    private val records: List<BloodPressureLevels.Level>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // 多于一项时下标 0 表示不选等级
        activity.selectedLevel = if (records.size == 1) {
            records[index]
        } else if (index == 0) {
            null
        } else {
            records[index - 1]
        }
        // The level change is reported before refresh, so the refresh sees the new level.
        activity.onLevelChanged()
        activity.refresh()
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
    }
}
