/*
 * Shows one heart rate reading and its chosen state. It opens either with a kept record's cid, for
 * editing, or with a measured bpm, for a new record whose cid stays -1. Save hands cid, bpm and
 * selectedOption to the view model. Its saved result runs HeartRateResultLauncher, and any
 * deletion closes the screen. For a kept record, the loaded values replace bpm and selectedOption.
 * updateSelectedOption then rebinds the state choices and refreshView redraws the grade.
 */
package com.minolix.hp.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.repository.BloodPressureLevels
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityHeartRateRecordDetailsBinding
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.HeartRateRecordDetailsModel
import heartrate.DeleteRecordClickListener
import heartrate.HeartRateResultLauncher
import heartrate.InterstitialAdCallback
import heartrate.RecordDetailsSelectionHandler
import kotlinx.coroutines.launch
import messages.StringDecoder

/** A heart rate record: a new measurement (id -1) or a kept one; its state is chosen, it is saved or deleted. */
class HeartRateRecordDetailsActivity : ToolbarActivity<HeartRateRecordDetailsModel, ActivityHeartRateRecordDetailsBinding>() {
    enum class Source { HISTORY, MEASURE }

    companion object {
        private const val EXTRA_CID = "heart_rate_cid"
        private const val EXTRA_BPM = "heart_rate_bpm"

        fun startDetail(context: Context, cid: Long, source: Source) {
            val intent = Intent(context, HeartRateRecordDetailsActivity::class.java)
                .putExtra(EXTRA_CID, cid).putExtra(StringDecoder.decode("", ""), source.name)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** A new record of a measured value. */
        fun startMeasured(context: Context, bpm: Int) {
            // No cid extra is put, so initView reads -1 and treats the screen as a new record.
            context.startActivity(Intent(context, HeartRateRecordDetailsActivity::class.java).putExtra(EXTRA_BPM, bpm))
        }
    }

    /**
     * Stays GENERAL until the user picks a state or a loaded record supplies one.
     */
    var selectedOption = BloodPressureLevels.Level.GENERAL
    private var cid = -1L
    private var bpm = 0

    fun viewModel(): HeartRateRecordDetailsModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        cid = intent.getLongExtra(EXTRA_CID, -1L)
        bpm = intent.getIntExtra(EXTRA_BPM, 0)
        // The lambda reads cid, bpm and selectedOption at click time, so values loaded later are
        // the ones saved.
        binding.btnSave.setThrottledClickListener { viewModel.save(cid, bpm, selectedOption) }
        AdManager.showBanner(binding.adContainer, StringDecoder.decode("", ""), InterstitialAdCallback(this))
        // -1 marks a new record. It is stamped with the current time and gets no delete button.
        if (cid == -1L) {
            setToolbarTitle(getString(R.string.blood_pressure_newrecord))
            binding.attrView.setAddTime(System.currentTimeMillis())
            updateSelectedOption()
            return
        }
        setToolbarTitle(getString(R.string.blood_pressure_Edite))
        binding.tvDelete.visibility = View.VISIBLE
        binding.tvDelete.setOnClickListener(DeleteRecordClickListener(this, cid))
        lifecycleScope.launch {
            val record = viewModel.load(cid)
            // A cid with no stored record closes the screen instead of showing empty values.
            if (record == null) {
                finish()
                return@launch
            }
            bpm = record.bmpValue
            // Level.of maps the stored status back to its level.
            selectedOption = BloodPressureLevels.Level.of(record.bmpStatus)
            binding.attrView.setAddTime(record.addTimeStamp)
            updateSelectedOption()
        }
    }

    override fun observeData() {
        // Null values are ignored; only a saved result moves on to the result launcher.
        viewModel.saved.observe(this) { if (it != null) HeartRateResultLauncher(it, this).run() }
        // Any value emitted here closes the screen.
        viewModel.deletedId.observe(this) { finish() }
    }

    /**
     * The options follow Level.values() order, the same array the handler receives, so a chosen
     * index maps back to its level.
     */
    fun updateSelectedOption() {
        val levels = BloodPressureLevels.Level.values()
        binding.attrView.bindStateOptions(
            selectedOption.textRes,
            levels.map { getString(it.textRes) },
            RecordDetailsSelectionHandler(this, levels)
        )
        refreshView()
    }

    fun refreshView() {
        // The grade depends on both the state and the bpm, so the same bpm can show a different
        // text and colour under another state.
        val grade = BloodPressureLevels.levelOf(selectedOption.status, bpm)
        binding.tvBpm.text = bpm.toString()
        binding.tvLevel.setText(grade.text)
        binding.tvLevel.setTextColor(grade.color)
    }
}
