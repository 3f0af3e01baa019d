/*
 * Shows one blood glucose reading's result on the shared measure result page. `onReceiveBundle`
 * parses the reading from a JSON string in the bundle. `onInitView` fills the level bar and
 * explanations from that reading, then asks a `BloodGlucoseRecordModel` to load records. That
 * model's `record` LiveData is observed by a `SugarChartUpdater` for this activity. Unlocking the
 * chart records in settings that glucose was recorded.
 */
package com.minolix.hp.ui.activity.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.repository.BloodGlucoseLevels
import app.repository.MeasureType
import app.settings.SettingsStore
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import json.GsonProvider
import messages.StringDecoder

/** A blood glucose reading's result: its grade on the level bar (value in the chosen unit) and the chart of the latest readings. */
class SugarResultActivity : MeasureChildResultActivity() {
    var bloodGlucose: BloodGlucoseEntity? = null

    /**
     * The view model and its observer are created lazily on first access, which is the
     * `loadRecord` call in `onInitView`. The observer is therefore registered once, before the
     * first load.
     */
    private val recordModel by lazy {
        ViewModelProvider(this)[BloodGlucoseRecordModel::class.java].apply {
            record.observe(this@SugarResultActivity, SugarChartUpdater(this@SugarResultActivity))
        }
    }

    override fun onReceiveBundle(bundle: Bundle?): Bundle? {
        val result = super.onReceiveBundle(bundle)
        // Gson parses the JSON string; if the key is absent, the field stays null and only the
        // records load.
        bloodGlucose = result?.getString(StringDecoder.decode("", ""))?.let { GsonProvider.gson().fromJson(it, BloodGlucoseEntity::class.java) }
        return result
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        bloodGlucose?.let { entity ->
            val grade = BloodGlucoseLevels.grade(entity.bloodGlucoseStatus, entity.bloodGlucoseValue)
            // The normal range comes from the level of the status alone, not from the value.
            val range = BloodGlucoseLevels.normalRange(BloodGlucoseLevels.Level.of(entity.bloodGlucoseStatus))
            // The converted value and unit are used only for the text. The bar position below
            // still uses the stored value.
            val (value, unit) = BloodGlucoseLevels.Converter.convert(entity.bloodGlucoseValue, null)
            // Gives one colour per `Grade`, in declaration order.
            sb.viewProgress.values = BloodGlucoseLevels.Grade.values().map { it.color }
            // The labels are the normal range bounds, then twice the upper bound or the reading if
            // that is larger. With a range of 70..100, a reading of 250 gives 250 and a reading of
            // 120 gives 200. `toInt` drops the fraction.
            sb.viewProgress.labels = listOf(range.first, range.last, maxOf(range.last * 2, entity.bloodGlucoseValue.toInt()))
            // The marker sits at the stored value truncated to an integer; the caption shows the
            // converted value and unit.
            sb.viewProgress.setProgress(entity.bloodGlucoseValue.toInt(), "$value ${unit.label}")
            sb.viewProgress.setShowProgress(true)
            sb.tvExplain1.setText(grade.textRes)
            sb.tvExplain2.setText(BloodGlucoseLevels.Level.of(entity.bloodGlucoseStatus).textRes)
            sb.tvViewExplain.visibility = View.GONE
        }
        // This runs even when no reading was parsed, so the chart still loads.
        recordModel.loadRecord()
    }

    override fun onClickAdd() {
        BloodGlucoseRecordDetailsActivity.startAdd(this, BloodGlucoseRecordDetailsActivity.Source.DETAIL)
        finish()
    }

    override fun onClickDetail() {
        BloodGlucoseHistoryActivity.start(this)
        finish()
    }

    override fun classPush() {}

    /**
     * Opens the history without finishing, so back returns here.
     */
    override fun classPerm() = BloodGlucoseHistoryActivity.start(this)

    override fun onGetMeasureType(): MeasureType = MeasureType.SUGAR

    override fun getSnap(): ScienceViewModel.ScienceCategory = ScienceViewModel.ScienceCategory.TERTIARY

    /**
     * Called through `onChartUnlocked`; it marks glucose as recorded in settings.
     */
    override fun updateSettings() {
        SettingsStore.glucoseRecorded = true
    }
}
