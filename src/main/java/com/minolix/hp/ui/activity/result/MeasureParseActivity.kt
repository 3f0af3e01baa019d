package com.minolix.hp.ui.activity.result

import android.os.Bundle
import androidx.activity.addCallback
import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityMeasureParseBinding
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.HeartRateHistoryModel
import com.minolix.hp.ui.viewmodel.ScienceViewModel
import json.GsonUtils
import helper.BloodGlucoseHelper
import helper.BloodPressureHelper
import helper.HeartRateHelper
import listener.ExitDialogListener
import dialog.DialogHelper

class MeasureParseActivity : ToolbarActivity<HeartRateHistoryModel, ActivityMeasureParseBinding>() {
    private var resultType = 1
    override fun initView(savedInstanceState: Bundle?) {

        setToolbarTitle(getString(R.string.blood_pressure_Result_Page))
        onBackPressedDispatcher.addCallback {
            val name: String
            if (resultType == ScienceViewModel.ResultType.BLOOD_PRESSURE.id) {
                name = f0_2.a("", "")

            } else if (resultType == ScienceViewModel.ResultType.BLOOD_GLUCOSE.id) {
                name = f0_2.a("", "")

            } else if (resultType == ScienceViewModel.ResultType.HEART_RATE.id) {
                name = f0_2.a("", "")

            } else {
                name = f0_2.a("", "")
            }
            DialogHelper.show(
                this@MeasureParseActivity,
                name,
                ExitDialogListener(this@MeasureParseActivity)
            )
        }
        val explain = intent.getStringExtra(f0_2.a("", "")) ?: ""
        binding.explainText.text = explain
        resultType = intent.getIntExtra(
            f0_2.a("", ""),
            ScienceViewModel.ResultType.BLOOD_PRESSURE.id
        )
        if (resultType == ScienceViewModel.ResultType.BLOOD_PRESSURE.id) {
            val bpStr =
                intent.getStringExtra(f0_2.a("", ""))
            if (!bpStr.isNullOrEmpty()) {
                val bpEntity: BloodPressureEntity =
                    GsonUtils.instance().fromJson(bpStr, BloodPressureEntity::class.java)
                binding.progressView.b(
                    ArrayList(BloodPressureHelper.levels.values),
                    listOf(
                        BloodPressureHelper.Level.LEVEL_1.upper,
                        BloodPressureHelper.Level.LEVEL_2.upper,
                        BloodPressureHelper.Level.LEVEL_3.upper,
                        BloodPressureHelper.Level.LEVEL_4.upper,
                        BloodPressureHelper.Level.LEVEL_5.upper,
                        BloodPressureHelper.Level.LEVEL_6.upper
                    )
                )
                if (bpEntity != null) {
                    val level = BloodPressureHelper.levelOf(bpEntity).first
                    // Place the marker in the middle of the level's range
                    binding.progressView.c(
                        ((level.upper - level.lower) / 2f + level.lower).toInt(),
                        BloodPressureHelper.describe(this, level)
                    )
                    binding.progressView.setShowProgress(true)
                }
            }
        } else if (resultType == ScienceViewModel.ResultType.HEART_RATE.id) {
            val hrStr =
                intent.getStringExtra(f0_2.a("", ""))
            if (!hrStr.isNullOrEmpty()) {
                val d: HeartRateEntity = GsonUtils.instance()
                    .fromJson(hrStr, HeartRateEntity::class.java)
                if (d != null) {
                    val status = HeartRateHelper.statusOf(d.bmpStatus)
                    val levels = HeartRateHelper.levelsOf(status)
                    val evaluation = HeartRateHelper.evaluate(status, d.bmpValue, levels)
                    val range: List<Int> = levels
                    val gap = 100 / range.size
                    val levelExc = range
                        .mapIndexed { index, _ -> gap * index + gap }
                        .sorted()
                    val end = levelExc + 100
                    val index = evaluation.index
                    val gap2 = 100 / (range.size * 2)
                    val start = if (index == 0) gap2 else gap2 + end[index - 1]
                    binding.progressView.a(
                        HeartRateHelper.colorRes(status),
                        end,
                        start,
                        getString(evaluation.labelRes)
                    )
                }
            }
        } else if (resultType == ScienceViewModel.ResultType.BLOOD_GLUCOSE.id) {
            val bgStr =
                intent.getStringExtra(f0_2.a("", ""))
            if (!bgStr.isNullOrEmpty()) {
                val bg: BloodGlucoseEntity = GsonUtils.instance()
                    .fromJson(bgStr, BloodGlucoseEntity::class.java)
                if (bg != null) {
                    val resultStatus =
                        BloodGlucoseHelper.evaluate(bg.bloodGlucoseStatus, bg.bloodGlucoseValue)
                    val levels = BloodGlucoseHelper.levels

                    val gap = 100 / levels.size
                    val levelExc = levels
                        .mapIndexed { index, _ -> gap * (index + 1) }
                        .sorted()
                    val end = levelExc + 100
                    val index = resultStatus!!.evaluation.index
                    val gap2 = 100 / (levels.size * 2)
                    val start = if (index == 0) gap2 else gap2 + end[index - 1]
                    binding.progressView.a(
                        levels, end, start,
                        getString(resultStatus.evaluation.labelRes)
                    )
                    binding.progressView.setShowProgress(bg.bloodGlucoseValue != 0f)
                }
            }
        }
    }

    companion object
}
