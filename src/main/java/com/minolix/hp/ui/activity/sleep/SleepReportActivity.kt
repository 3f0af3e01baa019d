/*
 * Shows the first report that queryReport returns: a chart of its classify events, its start, end
 * and duration, and a score averaged from event confidence. Loading runs in a lifecycle coroutine.
 * If there is no report, or the report has no events, only the empty view is shown. On success it
 * posts the duration on the app event bus and clears the unread flag.
 */
package com.minolix.hp.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import messages.StringDecoder
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivitySleepReportBinding
import com.minolix.hp.db.entity.SleepDao
import com.minolix.hp.ui.base.ToolbarActivity
import events.SleepDurationEvent
import util.DateFormatter
import kotlinx.coroutines.launch
import app.settings.SettingsStore

class SleepReportActivity : ToolbarActivity<BaseViewModel, ActivitySleepReportBinding>() {
    /**
     * The DAO is fetched on first use inside the coroutine and reused for both queries.
     */
    private val sleepDaoLazy: Lazy<SleepDao> = lazy(SleepDaoFactory)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SleepReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This is reset on every open, before any query runs and whatever the outcome.
        SettingsStore.sleepReportTime = -1L

        val toolbarTitle = getString(R.string.blood_pressure_Sleep_Content21)
        setToolbarTitle(toolbarTitle)

        lifecycleScope.launch {

            val lastReport = sleepDaoLazy.value.queryReport().firstOrNull()
            if (lastReport == null) {
                binding.emptyView.visibility = View.VISIBLE
                return@launch
            }

            val events = sleepDaoLazy.value.querySleepClassifyEvent(lastReport.id)
            if (events.isNotEmpty()) {
                // The sorted copy feeds the chart. The confidence sum below reads the unsorted
                // list, which leaves the average unchanged.
                val dataList = events.sortedBy { it.timestamp }
                var sum = 0

                for (event in events) {
                    sum += event.confidence
                }
                // Average confidence of the classify events is shown as the score
                val score = (sum * 1.0f) / events.size

                // Replaces any earlier events in the chart and sets its time window before
                // redrawing.
                binding.sleepChart.run {
                    this.events.clear()
                    this.events.addAll(dataList)
                    startTime = lastReport.startTime
                    endTime = lastReport.endTime
                    invalidate()
                }

                binding.tvStartDesc.text = getString(
                    R.string.blood_pressure_Sleep_Content26, formatTime(lastReport.startTime)
                )
                binding.tvEndDesc.text = getString(
                    R.string.blood_pressure_Sleep_Content27, formatTime(lastReport.endTime)
                )

                binding.tvDate.text = DateFormatter.format(lastReport.startTime, StringDecoder.decode("", ""))
                // Clamped so that an end before the start gives zero rather than a negative
                // duration.
                val time = Math.max(0L, lastReport.endTime - lastReport.startTime)
                // Truncates: confidences 70, 85 and 90 average 81.67 and show as 81.
                val scoreInt = score.toInt()
                val durationEvent = SleepDurationEvent(time, false)
                val core = ApplicationScopeViewModelProvider.eventBusCore.value
                core.postEvent(SleepDurationEvent::class.java.name, durationEvent)

                // Whole hours and leftover minutes, so 27,900,000 ms gives 7 and 45.
                val hour = time / 3600000L
                val min = (time % 3600000) / 60000
                binding.tvDurationDesc.text =
                    getString(R.string.blood_pressure_Sleep_Content49, "$hour", "$min")
                binding.tvStartTime.text = formatTime(lastReport.startTime)
                binding.tvEndTime.text = formatTime(lastReport.endTime)
                binding.tvDuration.text = String.format(StringDecoder.decode("", ""), hour, min)
                binding.tvScore.text = scoreInt.toString()
                binding.layoutContent.visibility = View.VISIBLE

                // Cleared only after content is shown; both empty paths leave it as it was.
                SettingsStore.sleepReportUnread = false

            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    fun formatTime(timestamp: Long): String {
        val defaultPattern = StringDecoder.decode("", "")
        return DateFormatter.format(timestamp, defaultPattern)
    }

    override fun getToolbarColor(): Int {
        return R.color.c1
    }
}
