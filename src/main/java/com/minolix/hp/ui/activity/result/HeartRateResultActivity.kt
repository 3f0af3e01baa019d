/*
 * Shows one heart rate reading's result on the shared measure result page. `onReceiveBundle`
 * parses the reading from a JSON string in the bundle into `heartRate`. `onInitView` runs after
 * the base page is set up: it fills the level bar and both explanations from `heartRate`, then
 * loads recent readings into the bar chart. The add and detail hooks open the measuring or history
 * screen and close this one.
 */
package com.minolix.hp.ui.activity.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.repository.BloodPressureLevels
import app.repository.MeasureType
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateHistoryActivity
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import json.GsonProvider
import kotlinx.coroutines.launch
import messages.StringDecoder

/** A heart rate measurement's result: its grade in its state on the level bar and the chart of the latest measurements. */
class HeartRateResultActivity : MeasureChildResultActivity() {
    /**
     * Stays null when the bundle has no string under the decoded key; `onInitView` then skips the
     * level bar and only loads the chart.
     */
    var heartRate: HeartRateEntity? = null

    override fun onReceiveBundle(bundle: Bundle?): Bundle? {
        val result = super.onReceiveBundle(bundle)
        // Gson builds the entity from the JSON string; malformed JSON makes `fromJson` throw
        // instead of leaving the field null.
        heartRate = result?.getString(StringDecoder.decode("", ""))?.let { GsonProvider.gson().fromJson(it, HeartRateEntity::class.java) }
        return result
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        heartRate?.let { entity ->
            val grade = BloodPressureLevels.levelOf(entity.bmpStatus, entity.bmpValue)
            sb.viewProgress.values = BloodPressureLevels.colors
            // The last label is at least 220. A reading of 240 bpm makes it 240, so the marker
            // stays inside the bar; a reading of 72 keeps 220.
            sb.viewProgress.labels = listOf(grade.range.first, grade.range.second, maxOf(220, entity.bmpValue))
            sb.viewProgress.setProgress(entity.bmpValue, "${entity.bmpValue} bpm")
            sb.viewProgress.setShowProgress(true)
            sb.tvExplain1.setText(grade.text)
            // The second explanation depends only on the status, while the grade above uses the
            // status and the value together.
            sb.tvExplain2.setText(BloodPressureLevels.Level.of(entity.bmpStatus).textRes)
            sb.tvViewExplain.visibility = View.GONE
        }
        lifecycleScope.launch {
            // The DAO's order is reversed before charting, so the chart shows the opposite order
            // from the query.
            val list = SQLDatabase.getInstance().heartRateDao().queryAllEffective(7).reversed()
            // The axis top is the highest bpm plus 30, or 130 when there are no readings. For
            // example, a maximum of 95 gives 125.
            sb.viewBarchart.chart.setAxisRange((list.maxOfOrNull { it.bmpValue } ?: 100) + 30, 0, 4)
            sb.viewBarchart.chart.setData(list, true)
        }
    }

    override fun onClickAdd() {
        // Finishing keeps this result page out of the back stack once the new measurement starts.
        HeartRateActivity.start(this, HeartRateActivity.Source.DETAIL)
        finish()
    }

    override fun onClickDetail() {
        HeartRateHistoryActivity.start(this)
        finish()
    }

    /**
     * Reading the explanation in full changes nothing for heart rate.
     */
    override fun classPush() {}

    /**
     * Unlike `onClickDetail`, this opens the history without finishing, so back returns to this
     * result.
     */
    override fun classPerm() = HeartRateHistoryActivity.start(this)

    override fun onGetMeasureType(): MeasureType = MeasureType.HEART_RATE

    override fun getSnap(): ScienceViewModel.ScienceCategory = ScienceViewModel.ScienceCategory.SECONDARY
}
