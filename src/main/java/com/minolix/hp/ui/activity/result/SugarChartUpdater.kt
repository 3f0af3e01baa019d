/*
 * Chooses between real glucose records and generated samples for the bar chart. It derives the
 * axis top from the data so that the highest bar and the latest reading fit below it, while the
 * bottom is always 0.
 */
package com.minolix.hp.ui.activity.result

import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel

import app.api.DeviceInfoProvider
import app.continuation.BloodGlucoseSamples
import app.settings.SettingsStore

class SugarChartUpdater(
    private val activity: SugarResultActivity,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val record = it as BloodGlucoseRecordModel.Record

        // Real records are shown unless sample data should stand in for them
        if (SettingsStore.glucoseRecorded || !SettingsStore.showSampleChart || DeviceInfoProvider.isSampleChartDisabled()) {
            // maxOf needs at least one item and throws on an empty list.
            val maxScale = record.items.asSequence().maxOf { it.scale }

            // This adds 10% headroom and truncates, so a highest scale of 50 gives 55.
            var max = (maxScale * 1.1).toInt()

            val lastMeasurement = record.latest

            // A missing latest reading counts as 0; a reading of 55 against max 55 bumps max to
            // 56, and the next call adds 56 % 3, giving a top of 58.
            if ((lastMeasurement?.bloodGlucoseValue ?: 0f) >= max) {
                max++
            }

            activity.binding.viewBarchart
                ?.chart?.setAxisRange(max + max % 3, 0, 4)

            activity.binding.viewBarchart
                ?.chart?.setData(record.items, true)

        } else {
            val pair = BloodGlucoseSamples.chartData()
            // A sample latest of 7.9 truncates to 7, which gives a top of 8.
            val latest = pair.second.toInt()

            activity.binding.viewBarchart
                ?.chart?.setAxisRange(latest + latest % 3, 0, 4)

            activity.binding.viewBarchart
                ?.chart?.setSampleData(pair.first as List<*>, true)
        }
    }
}
