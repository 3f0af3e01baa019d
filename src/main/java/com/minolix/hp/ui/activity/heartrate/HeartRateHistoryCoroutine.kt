/*
 * Loads a heart-rate record off the main thread and checks it against the level the history screen
 * has selected. If the record exists and its status differs from that level's status, the
 * selection is cleared. The screen is then refreshed in every case.
 */
package com.minolix.hp.ui.activity.heartrate

import events.NotifyEvent
import app.continuation.queryHeartRateJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateHistoryCoroutine(
    private val activity: HeartRateHistoryActivity,
    private val request: NotifyEvent
) {
    suspend fun run() : Unit {
        val viewModel = activity.viewModel()
        // The query runs on Dispatchers.IO, and the rest of the method resumes in the caller's
        // context, so refresh is not called from the IO pool.
        val record = withContext(Dispatchers.IO) { queryHeartRateJob(request.id) }
        // 记录状态与所选等级不一致时清空所选等级
        if (record != null) {
            val currentLevel = activity.selectedLevel
            if (currentLevel != null && currentLevel.status != record.bmpStatus) {
                activity.selectedLevel = null
            }
        }
        activity.refresh()
    }
}
