/*
 * Adds or edits one blood glucose record: the cid extra decides the mode, -1 adding and any other
 * value editing, and the source extra tags where the screen was opened. initView passes the cid to
 * initViewCoroutine in the lifecycle scope; currentRecord and originalRecord are lateinit and must
 * be set before update, save or setupInputs touch them. Typing, unit and state changes refresh the
 * level label through the handler's single delayed updater. Saving converts the typed value to
 * mg/dL and hands it to the view model, whose savedEntity opens SugarResultActivity with the
 * entity as JSON, while deletedCid closes the screen.
 */
package com.minolix.hp.ui.activity.bloodglucose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.repository.BloodGlucoseLevels
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityBloodGlucoseRecordDetailsBinding
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.ui.activity.result.SugarResultActivity
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordDetailsModel
import json.GsonProvider
import kotlinx.coroutines.launch
import messages.StringDecoder

/** A blood glucose record, new (id -1) or kept: its value in either unit, its state and time; saved or deleted. */
class BloodGlucoseRecordDetailsActivity : ToolbarActivity<BloodGlucoseRecordDetailsModel, ActivityBloodGlucoseRecordDetailsBinding>() {
    /**
     * label lowercases the constant name, e.g. FROM_MORE gives from_more.
     */
    enum class Source { HOME, HISTORY, FROM_MORE, DETAIL;

        val label: String get() = name.lowercase()
    }

    companion object {
        private const val EXTRA_CID = "blood_glucose_cid"
        private const val EXTRA_SOURCE = "blood_glucose_source"

        fun start(context: Context, source: Source) = startAdd(context, source)

        /**
         * -1 is the add marker that isEdited tests for.
         */
        fun startAdd(context: Context, source: Source) = startDetail(context, -1L, source)

        fun startDetail(context: Context, cid: Long, source: Source) {
            val intent = Intent(context, BloodGlucoseRecordDetailsActivity::class.java)
                .putExtra(EXTRA_CID, cid).putExtra(EXTRA_SOURCE, source.name)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Shows the typed value's unit and level after [delayMs], replacing an update still waiting. */
        fun scheduleUpdate(activity: BloodGlucoseRecordDetailsActivity, delayMs: Long) {
            // Removing first keeps at most one update pending, so after a burst of calls only the
            // last runs, delayMs after it.
            activity.handler.removeCallbacks(activity.updater)
            activity.handler.postDelayed(activity.updater, delayMs)
        }

        /** Binds the measuring-state choice. */
        fun setupInputs(activity: BloodGlucoseRecordDetailsActivity) {
            val levels = BloodGlucoseLevels.Level.values()
            activity.binding.attrView.bindStateOptions(
                BloodGlucoseLevels.Level.of(activity.currentRecord.bloodGlucoseStatus).textRes,
                levels.map { activity.getString(it.textRes) }
            ) {
                // The picked index maps back to that Level's stored value; the choice is rebound
                // to mark the new state, and the level text is refreshed 10 ms later because the
                // grade depends on the state.
                activity.currentRecord.bloodGlucoseStatus = levels[it].level
                setupInputs(activity)
                scheduleUpdate(activity, 10)
            }
        }
    }

    /**
     * Both records are lateinit: any access before they are assigned throws.
     */
    lateinit var currentRecord: BloodGlucoseEntity
    lateinit var originalRecord: BloodGlucoseEntity
    /** The unit typed in; switching it converts a typed value. */
    var unit = BloodGlucoseLevels.unit
        set(value) {
            // field still holds the old unit here, so the typed number is read in the old unit,
            // converted to mg/dL, then into the new unit, and the first element of the converter's
            // pair is written back.
            val typed = binding.etValue.text.toString().toFloatOrNull()
            // Nothing is converted when the text is empty or not a number, or when the same unit
            // is set again.
            if (typed != null && value != field) {
                binding.etValue.setText(BloodGlucoseLevels.Converter.convert(BloodGlucoseLevels.toMgdl(typed, field), value).first.toString())
                // setText puts the cursor at the start, so it is moved to the end of the new text.
                binding.etValue.setSelection(binding.etValue.text.length)
            }
            field = value
        }
    val handler = Handler(Looper.getMainLooper())
    val updater = Runnable { update() }
    /**
     * A missing extra reads as -1, so only startDetail with a real cid counts as editing.
     */
    val isEdited get() = intent.getLongExtra(EXTRA_CID, -1L) != -1L
    /**
     * A missing source falls back to HOME; valueOf throws on a name that is not a Source constant.
     */
    val analyticsInfo get() = Source.valueOf(intent.getStringExtra(EXTRA_SOURCE) ?: Source.HOME.name)

    override fun initView(savedInstanceState: Bundle?) {
        lifecycleScope.launch { initViewCoroutine(this@BloodGlucoseRecordDetailsActivity, intent.getLongExtra(EXTRA_CID, -1L)) }
    }

    override fun observeData() {
        viewModel.savedEntity.observe(this) {
            // A null emission is skipped, so only a real saved entity opens the result screen.
            if (it == null) return@observe
            startActivity(Intent(this, SugarResultActivity::class.java).putExtra(StringDecoder.decode("", ""), GsonProvider.gson().toJson(it)))
            finish()
        }
        // Any deletion emission closes the screen.
        viewModel.deletedCid.observe(this) { finish() }
    }

    /** Marks the unit and shows the typed value's level. */
    private fun update() {
        binding.tvUnit1.isSelected = unit == BloodGlucoseLevels.UnitType.MG_DL
        binding.tvUnit2.isSelected = unit == BloodGlucoseLevels.UnitType.MMOL_L
        // Empty or non-numeric text clears the level label and skips grading.
        val value = binding.etValue.text.toString().toFloatOrNull()
        if (value == null) {
            binding.tvLevel.text = ""
            return
        }
        // Grading uses the record's measuring state and the value in mg/dL, so the same reading
        // gets the same grade in either unit.
        val grade = BloodGlucoseLevels.grade(currentRecord.bloodGlucoseStatus, BloodGlucoseLevels.toMgdl(value, unit))
        binding.tvLevel.setText(grade.textRes)
        binding.tvLevel.setTextColor(grade.color)
    }

    /** Saves the typed value in mg/dL; an empty or zero value is refused. */
    fun save() {
        // A pending delayed update is dropped and run now, so the level shown matches the value
        // being saved.
        handler.removeCallbacks(updater)
        update()
        val value = binding.etValue.text.toString().toFloatOrNull()
        // e.g. empty text, "abc", 0 or -5 show the toast and nothing is saved.
        if (value == null || value <= 0f) {
            Toast.makeText(this, R.string.hrbg_value_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // Stored in mg/dL whatever unit was typed.
        currentRecord.bloodGlucoseValue = BloodGlucoseLevels.toMgdl(value, unit)
        // The callback is empty; the result arrives through the savedEntity observer.
        viewModel.save(currentRecord) {}
    }

    fun showConfirmDialog(context: Context, message: String, cancelable: Boolean, onConfirm: () -> Unit) {
        // The dialog uses the delete title, runs onConfirm from the positive button and passes no
        // callback for the secondary button.
        CommonTipDialog.Builder(context.getString(R.string.blood_pressure_DeleteDialoge_Title), message, null)
            .setPositiveButtonRes(R.string.blood_pressure_EditeDialoge_Confirm, onConfirm)
            .setSecondaryButtonRes(R.string.blood_pressure_EditeDialoge_Cancle, null)
            .show2(supportFragmentManager)
    }
}
