/*
 * Chooses what the blood-pressure bar chart draws and scales its axis to fit. The invoked value is
 * cast to a list of records. When real records apply, the axis bounds come from the latest
 * systolic and diastolic summary in the view model. Otherwise a generated sample set supplies both
 * the bars and the bounds. Both branches set the axis range before handing data to the chart.
 */
package com.minolix.hp.ui.activity.result

import com.minolix.hp.databinding.ActivityMeasureResultBinding
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.viewmodel.PressureViewModel

import app.api.DeviceInfoProvider
import app.continuation.SampleBloodPressureData
import app.settings.SettingsStore
import app.ui.logDebugWithTag

import messages.StringDecoder

class PressureChartUpdater(
    private val model: PressureViewModel,
    private val activity: PressureResultActivity,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // A null or non-list argument throws a ClassCastException here.
        val list = (it as List<*>)

        // Real records are shown unless sample data should stand in for them
        if ((list.isNotEmpty() && (SettingsStore.pressureRecorded || !SettingsStore.showSampleChart)) ||
            DeviceInfoProvider.isSampleChartDisabled()) {

            // Fallbacks used when the summary lacks an entry; with both missing the axis runs from
            // 190 down to 10.
            var systolic = 160
            var diastolic = 10

            val lastSystolicInfo = model.recordSummary?.value?.get(PressureViewModel.KEYS.SYSTOLIC.key)
            if (lastSystolicInfo != null) systolic = lastSystolicInfo.contract

            val lastDiastolicInfo = model.recordSummary?.value?.get(PressureViewModel.KEYS.DIASTOLIC.key)
            if (lastDiastolicInfo != null) diastolic = lastDiastolicInfo.diastole

            // The top is systolic plus 30 and the bottom is diastolic minus 20, floored at 10; for
            // 120 over 80 the axis spans 150 to 60.
            activity.binding.viewBarchart
                ?.chart
                ?.setAxisRange(systolic + 30, Math.max(10, diastolic - 20), 4)

            activity.binding.viewBarchart
                ?.chart
                ?.setData(list, true)

        } else {
            // The triple holds the sample list first, then the systolic and diastolic entities,
            // which feed the same bounds formula as the real branch.
            val statistics = SampleBloodPressureData.buildStatistics()
            val systolicInfo: BloodPressureEntity = statistics.second
            val diastolicInfo: BloodPressureEntity = statistics.third
            activity.binding.viewBarchart
                ?.chart
                ?.setAxisRange(
                    systolicInfo.contract + 30,
                    Math.max(10, diastolicInfo.diastole - 20),
                    4
                )
            activity.binding.viewBarchart
                ?.chart
                ?.setSampleData(statistics.first, true)
        }
        StringDecoder.decode("", "").logDebugWithTag("PressureLog")
    }
}
