package com.minolix.hp.ui.activity.medication

import app.splash.ActionClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.databinding.ActivityMarkTreatmentBinding
import com.minolix.hp.db.entity.MarkState
import com.minolix.hp.db.entity.MedicationInfoEntity
import com.minolix.hp.db.entity.MedicationTimeEntity
import com.minolix.hp.db.entity.TreatmentsWithAll
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.MarkTreatmentViewModel

/** One dose: the plan's medicines at a reminder time, and the button that marks it taken. */
class MarkTreatmentActivity : BaseActivity<MarkTreatmentViewModel, ActivityMarkTreatmentBinding>() {

    companion object {
        private const val EXTRA_TREATMENT_ID = "treatmentId"
        private const val EXTRA_TIME_ID = "timeId"

        fun start(context: Context, pair: Pair<MedicationTimeEntity, TreatmentsWithAll>) {
            context.startActivity(
                Intent(context, MarkTreatmentActivity::class.java)
                    .putExtra(EXTRA_TREATMENT_ID, pair.second.treatment.id)
                    .putExtra(EXTRA_TIME_ID, pair.first.id)
            )
        }
    }

    private val medicationAdapter = object : BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_mark_treatment_medication) {
        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            holder.setText(R.id.tv_treatment, item.name)
            holder.setText(R.id.tv_unit, "${item.once} ${item.unit}")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            rvTreatments.layoutManager = LinearLayoutManager(this@MarkTreatmentActivity)
            rvTreatments.adapter = medicationAdapter
            ivClose.setOnClickListener(ActionClickListener(1, this@MarkTreatmentActivity))
            btnMark.isEnabled = false
            btnMark.setOnClickListener {
                btnMark.isEnabled = false
                viewModel.mark()
            }
        }
        viewModel.target.observe(this) { target ->
            if (target == null) {
                finish()
                return@observe
            }
            val (time, plan) = target
            binding.tvName.text = "${plan.treatment.name} ${DateFormat.getTimeFormat(this).format(time.time)}"
            medicationAdapter.setList(plan.medicationInfoList)
            // A dose already marked today stays marked.
            binding.btnMark.isEnabled = plan.markList.orEmpty().none {
                it.targetTimeId == time.id && it.getCurRealState() == MarkState.MARK
            }
        }
        viewModel.marked.observe(this) { finish() }
        viewModel.load(intent.getLongExtra(EXTRA_TREATMENT_ID, 0), intent.getLongExtra(EXTRA_TIME_ID, 0))
    }
}
