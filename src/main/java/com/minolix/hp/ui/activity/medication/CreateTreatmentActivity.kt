/*
 * Creates or edits a medication plan. An existing plan arrives as TreatmentsWithAll in JSON; with
 * no such extra, a new plan starts from defaults. Two adapters hold the medicines and the reminder
 * times. Bottom dialogs add, change or remove their rows through listener objects that hold this
 * activity and the row index, which is -1 for a new row. Frequency and the start and end dates
 * live in fields and are shown in text views. save reads these fields together with the adapters'
 * data to build a TreatmentEntity, and hands everything to saveTreatment on the IO dispatcher.
 */
package com.minolix.hp.ui.activity.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityCreateTreatmentBinding
import com.minolix.hp.db.entity.ColorStyle
import com.minolix.hp.db.entity.Frequency
import com.minolix.hp.db.entity.MedicationInfoEntity
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.MedicineFrequencyBottomDialog
import com.minolix.hp.ui.dialog.MedicineInfoBottomDialog
import com.minolix.hp.ui.dialog.PickTimeBottomDialog
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/** Creates or edits a medication plan: its medicines, frequency, dates and reminder times. */
class CreateTreatmentActivity : ToolbarActivity<BaseViewModel, ActivityCreateTreatmentBinding>() {

    /**
     * Sent as its name. initView decides whether it is editing by the presence of the treatment
     * extra, not by this mode.
     */
    enum class CreateMode { CREATE, EDIT }

    companion object {
        private const val EXTRA_COUNT = "count"
        private const val EXTRA_MODE = "mode"
        private const val EXTRA_TREATMENT = "treatment"

        /** [count] is the number of plans already listed; it picks the new plan's colour. */
        fun start(context: Context, count: Int, mode: CreateMode, treatment: TreatmentsWithAll?) {
            val intent = Intent(context, CreateTreatmentActivity::class.java)
                .putExtra(EXTRA_COUNT, count)
                .putExtra(EXTRA_MODE, mode.name)
            // The plan travels as Gson JSON, so the screen edits its own deserialized objects, not
            // the caller's.
            treatment?.let { intent.putExtra(EXTRA_TREATMENT, GsonProvider.gson().toJson(it)) }
            context.startActivity(intent)
        }
    }

    var frequency = Frequency.EVERY_DAY
    /**
     * The plan starts at the beginning of today and ends one calendar month later. Calendar clamps
     * the day, so a start on the 31st ends on the last day of a shorter following month.
     */
    var startTime = util.DateFormatter.startOfDay(System.currentTimeMillis())
    var endTime = Calendar.getInstance().apply { timeInMillis = startTime; add(Calendar.MONTH, 1) }.timeInMillis
    private var editing: TreatmentsWithAll? = null

    /**
     * Each row shows the medicine's name, its amount per dose, its total and its unit.
     */
    val medicationAdapter = object : BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_medicine_ifno) {
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_once, item.once.toString())
            holder.setText(R.id.tv_total, item.all.toString())
            holder.setText(R.id.tv_unit, item.unit)
        }
    }

    val timeAdapter = MedicationTimeAdapter()

    /** The reminder times of the plan; the switch turns a time's reminder on or off. */
    class MedicationTimeAdapter : BaseQuickAdapter<MedicationTimeEntity, BaseViewHolder>(R.layout.item_medicine_time) {
        override fun convert(holder: BaseViewHolder, item: MedicationTimeEntity) {
            holder.setText(R.id.tv_time, DateFormat.getTimeFormat(context).format(item.time))
            holder.getView<SwitchCompat>(R.id.switch_view).apply {
                // The old listener is cleared before isChecked is set. Otherwise a recycled row's
                // previous listener would write the bound value into the item it showed before.
                setOnCheckedChangeListener(null)
                isChecked = item.isOn
                // Writes straight into the item in the adapter's data, which save later copies, so
                // no notify is needed.
                setOnCheckedChangeListener { _, on -> item.isOn = on }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, editing stays null and the field defaults hold.
        editing = intent.getStringExtra(EXTRA_TREATMENT)?.let { GsonProvider.gson().fromJson(it, TreatmentsWithAll::class.java) }
        editing?.let {
            frequency = it.treatment.frequency
            startTime = it.treatment.startTime
            endTime = it.treatment.endTime
            // setList replaces both lists with the plan's stored medicines and times.
            medicationAdapter.setList(it.medicationInfoList)
            timeAdapter.setList(it.medicationTimeList)
        }
        with(binding) {
            medicationList.layoutManager = LinearLayoutManager(this@CreateTreatmentActivity)
            medicationList.adapter = medicationAdapter
            timeList.layoutManager = LinearLayoutManager(this@CreateTreatmentActivity)
            timeList.adapter = timeAdapter
            // Only the date part of each time is shown.
            showTime(startTimeText, startTime)
            showTime(endTimeText, endTime)
            medicationAdapter.setOnItemClickListener { _, _, position -> editMedication(medicationAdapter.data[position], position) }
            timeAdapter.setOnItemClickListener { _, _, position -> editMedicationTime(timeAdapter.data[position], position) }
            addMedicationButton.setOnClickListener { editMedication(null, -1) }
            addTimeButton.setOnClickListener { editMedicationTime(null, -1) }
            frequencyText.setOnClickListener {
                MedicineFrequencyBottomDialog(frequency, FrequencySelectedListener(this@CreateTreatmentActivity))
                    .showDialog(supportFragmentManager)
            }
            saveButton.setOnClickListener { save() }
        }
        // Sets the label for the starting frequency, which is the default or the edited plan's
        // value.
        onFrequencyChanged(frequency)
        updateSummary()
    }

    fun showTime(textView: TextView, time: Long) {
        textView.text = DateFormat.getDateFormat(this).format(time)
    }

    /** The summary names the first medicine and how often the plan is taken. */
    fun updateSummary() {
        val name = medicationAdapter.data.firstOrNull()?.name.orEmpty()
        // For example, a first medicine and every-day frequency give "name · every-day label".
        // Empty parts are dropped, so with no medicine only the frequency label is shown.
        binding.summaryText.text = listOf(name, frequencyLabel(frequency)).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    fun onFrequencyChanged(frequency: Frequency) {
        binding.frequencyText.text = frequencyLabel(frequency)
    }

    /**
     * The when is exhaustive, so a new Frequency value fails to compile until it gets a label
     * here.
     */
    private fun frequencyLabel(frequency: Frequency) = getString(
        when (frequency) {
            Frequency.EVERY_DAY -> R.string.medication_every_day
            Frequency.INTERVAL -> R.string.medication_interval
            Frequency.WORKDAY -> R.string.medication_workday
            Frequency.WEEKEND -> R.string.medication_weekend
        }
    )

    private fun editMedication(entity: MedicationInfoEntity?, index: Int) {
        // An index of -1 tells the listeners the dialog is adding a new medicine rather than
        // replacing row index.
        MedicineInfoBottomDialog(entity, MedicationEntityChangedListener(index, this), RefreshTimeItemAction(index, this))
            .showDialog(supportFragmentManager)
    }

    fun editMedicationTime(entity: MedicationTimeEntity?, index: Int) {
        // A new time starts at the current time. Removal is offered only for an existing row, one
        // with index >= 0.
        PickTimeBottomDialog(
            entity?.time ?: System.currentTimeMillis(),
            TimeSavedListener(entity, index, this),
            if (index >= 0) RemoveTimeItemAction(index, this) else null,
        ).showDialog(supportFragmentManager)
    }

    /** A plan takes its name from its first medicine; without one it is not saved. */
    private fun save() {
        val first = medicationAdapter.data.firstOrNull()
        // A medicine whose name is only whitespace counts as having no name.
        if (first == null || first.name.isBlank()) {
            ToastUtils.showShort(R.string.medication_need_name)
            return
        }
        // Used only for a new plan's colour: with five styles, a count of 7 gives 7 % 5 = 2, which
        // is STYLE_3.
        val count = intent.getIntExtra(EXTRA_COUNT, 0)
        // An edited plan keeps its addTime, colour and id; a new plan gets the current time and id
        // 0.
        val treatment = TreatmentEntity(
            first.name,
            editing?.treatment?.addTime ?: System.currentTimeMillis(),
            startTime,
            endTime,
            frequency,
            editing?.treatment?.colorStyle ?: ColorStyle.values()[count % ColorStyle.values().size],
            editing?.treatment?.id ?: 0,
        )
        // toList copies the lists, though not the entities in them, so later changes to the
        // adapter lists don't reach the background save.
        val all = TreatmentsWithAll(treatment, medicationAdapter.data.toList(), timeAdapter.data.toList())
        // Disabled before the launch so a second tap cannot start another save. The code here
        // never enables it again.
        binding.saveButton.isEnabled = false
        // saveTreatment runs on the IO dispatcher with the collected plan and this activity.
        lifecycleScope.launch(Dispatchers.IO) { saveTreatment(all, this@CreateTreatmentActivity) }
    }
}
