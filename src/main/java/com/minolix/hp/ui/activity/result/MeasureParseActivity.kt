/*
 * Shows a measurement result page and handles leaving it through an interstitial ad. initView
 * registers the back handler first and then reads an explanation and a result type from the
 * intent. For blood pressure, heart rate or blood glucose it parses a JSON entity from another
 * extra and fills the progress view with segment colors or values, boundary labels and a marker
 * with a level text. The resultType field is shared by both paths: it is set during initView and
 * read when back is pressed, so the ad placement name always matches the result type that was
 * loaded.
 */
package com.minolix.hp.ui.activity.result

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ads.AdManager
import app.repository.BloodGlucoseLevels as BloodGlucoseHelper
import app.repository.BloodPressureLevels as HeartRateHelper
import app.repository.LocalPushSource as BloodPressureHelper
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityMeasureParseBinding
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.HeartRateHistoryModel
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import listener.ExitDialogListener
import json.GsonProvider
import messages.StringDecoder

class MeasureParseActivity : ToolbarActivity<HeartRateHistoryModel, ActivityMeasureParseBinding>() {
    /**
     * Starts at 1 until initView reads the intent. The back callback reads this field only when it
     * fires, so it sees the value assigned later in initView.
     */
    private var resultType = 1
    override fun initView(savedInstanceState: Bundle?) {

        setToolbarTitle(getString(R.string.blood_pressure_Result_Page))
        // Enabled from creation and tied to this activity's lifecycle, so it replaces the default
        // back behaviour while the activity is alive. Exit handling is handed to
        // ExitDialogListener through the ad call.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            val name: String
            // The placement name passed to the ad depends on the result type. Any type other than
            // the three known ones falls to the last branch.
            if (resultType == ScienceViewModel.ResultType.BLOOD_PRESSURE.id) {
                name = StringDecoder.decode("", "")

            } else if (resultType == ScienceViewModel.ResultType.BLOOD_GLUCOSE.id) {
                name = StringDecoder.decode("", "")

            } else if (resultType == ScienceViewModel.ResultType.HEART_RATE.id) {
                name = StringDecoder.decode("", "")

            } else {
                name = StringDecoder.decode("", "")
            }
            // 返回时先展示插屏广告
            AdManager.showInterWithListener(
                this@MeasureParseActivity,
                name,
                ExitDialogListener(this@MeasureParseActivity)
            )
        } })
        // A missing extra becomes an empty explanation rather than null.
        val explain = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        binding.tvExplain.text = explain
        // Without a type extra the page is treated as a blood pressure result.
        resultType = intent.getIntExtra(
            StringDecoder.decode("", ""),
            ScienceViewModel.ResultType.BLOOD_PRESSURE.id
        )
        if (resultType == ScienceViewModel.ResultType.BLOOD_PRESSURE.id) {
            val bpStr =
                intent.getStringExtra(StringDecoder.decode("", ""))
            if (!bpStr.isNullOrEmpty()) {
                val bpEntity: BloodPressureEntity =
                    GsonProvider.gson().fromJson(bpStr, BloodPressureEntity::class.java)
                // Segments come from progressData's values. The labels are each level's upper
                // bound, in order from LOW to CRISIS.
                binding.viewProgress.values = ArrayList(BloodPressureHelper.progressData.values)
                binding.viewProgress.labels = listOf(
                        BloodPressureHelper.Level.LOW.upper,
                        BloodPressureHelper.Level.NORMAL.upper,
                        BloodPressureHelper.Level.ELEVATED.upper,
                        BloodPressureHelper.Level.STAGE_1.upper,
                        BloodPressureHelper.Level.STAGE_2.upper,
                        BloodPressureHelper.Level.CRISIS.upper
                    )
                if (bpEntity != null) {
                    // Only the level from evaluate's result is used here; the second part of the
                    // pair is ignored.
                    val level = BloodPressureHelper.evaluate(bpEntity).first
                    // Place the marker in the middle of the level's range
                    binding.viewProgress.setProgress(
                        ((level.upper - level.lower) / 2f + level.lower).toInt(),
                        BloodPressureHelper.getDetails(this, level)
                    )
                    binding.viewProgress.setShowProgress(true)
                }
            }
        } else if (resultType == ScienceViewModel.ResultType.HEART_RATE.id) {
            val hrStr =
                intent.getStringExtra(StringDecoder.decode("", ""))
            if (!hrStr.isNullOrEmpty()) {
                val heartRate: HeartRateEntity = GsonProvider.gson()
                    .fromJson(hrStr, HeartRateEntity::class.java)
                if (heartRate != null) {
                    // The evaluation's color is looked up in colors to find which segment the
                    // marker goes in.
                    val evaluation = HeartRateHelper.levelOf(heartRate.bmpStatus, heartRate.bmpValue)
                    val levels = HeartRateHelper.colors
                    val range: List<Int> = levels
                    // Segments have equal integer widths. With 4 colors the gap is 25, the
                    // boundaries are [25, 50, 75, 100] and the trailing 100 makes the labels [25,
                    // 50, 75, 100, 100]. With 3 colors integer division gives a gap of 33 and
                    // labels [33, 66, 99, 100].
                    val gap = 100 / range.size
                    val levelExc = range
                        .mapIndexed { index, _ -> gap * index + gap }
                        .sorted()
                    val end = levelExc + 100
                    val index = levels.indexOf(evaluation.color)
                    // The marker sits half a segment past the previous boundary. With 4 colors
                    // gap2 is 12, so index 0 gives 12 and index 2 gives 12 + end[1] = 62.
                    val gap2 = 100 / (range.size * 2)
                    val start = if (index == 0) gap2 else gap2 + end[index - 1]
                    binding.viewProgress.values = levels
                    binding.viewProgress.labels = end
                    binding.viewProgress.setProgress(start, getString(evaluation.text))
                }
            }
        } else if (resultType == ScienceViewModel.ResultType.BLOOD_GLUCOSE.id) {
            val bgStr =
                intent.getStringExtra(StringDecoder.decode("", ""))
            if (!bgStr.isNullOrEmpty()) {
                val bg: BloodGlucoseEntity = GsonProvider.gson()
                    .fromJson(bgStr, BloodGlucoseEntity::class.java)
                if (bg != null) {
                    val resultStatus =
                        BloodGlucoseHelper.grade(bg.bloodGlucoseStatus, bg.bloodGlucoseValue)
                    // Colors follow Grade's declaration order, so resultStatus.ordinal below
                    // selects the matching segment. The boundary and marker math is the same as in
                    // the heart rate branch.
                    val levels = BloodGlucoseHelper.Grade.values().map { it.color }

                    val gap = 100 / levels.size
                    val levelExc = levels
                        .mapIndexed { index, _ -> gap * (index + 1) }
                        .sorted()
                    val end = levelExc + 100
                    val index = resultStatus.ordinal
                    val gap2 = 100 / (levels.size * 2)
                    val start = if (index == 0) gap2 else gap2 + end[index - 1]
                    binding.viewProgress.values = levels
                    binding.viewProgress.labels = end
                    binding.viewProgress.setProgress(start, getString(resultStatus.textRes))
                    // A value of exactly 0 hides the marker, although the colors, labels and
                    // progress are still set.
                    binding.viewProgress.setShowProgress(bg.bloodGlucoseValue != 0f)
                }
            }
        }
    }

    companion object
}
