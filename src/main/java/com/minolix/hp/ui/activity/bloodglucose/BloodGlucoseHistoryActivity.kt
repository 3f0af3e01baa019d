/*
 * Lists blood glucose records behind a leading add row: each emission of the view model's records
 * is mapped into adapter items, and onResume asks the model to load again. Taps open
 * BloodGlucoseRecordDetailsActivity, either on a record's cid or in add mode, both tagged with the
 * HISTORY source.
 */
package com.minolix.hp.ui.activity.bloodglucose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityBloodGlucoseHistoryBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.adapter.BloodGlucoseRecordAdapter
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.BloodGlucoseHistoryModel

/** Every blood glucose record, newest first, in the chosen unit; a row opens it, the add row records a new one. */
class BloodGlucoseHistoryActivity : ToolbarActivity<BloodGlucoseHistoryModel, ActivityBloodGlucoseHistoryBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, BloodGlucoseHistoryActivity::class.java))
    }

    val adapter = BloodGlucoseRecordAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_History))
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = adapter
        // A Data row without a record does nothing; rows of other types are ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.type == DataType.Data) {
                item.record?.let { BloodGlucoseRecordDetailsActivity.startDetail(this, it.cid, BloodGlucoseRecordDetailsActivity.Source.HISTORY) }
            } else if (item.type == DataType.ADD) {
                BloodGlucoseRecordDetailsActivity.startAdd(this, BloodGlucoseRecordDetailsActivity.Source.HISTORY)
            }
        }
        viewModel.records.observe(this) { records ->
            adapter.setList(listOf(BloodGlucoseRecordAdapter.Item(DataType.ADD)) + records.map { BloodGlucoseRecordAdapter.Item(DataType.Data, it) })
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list after returning from the details screen,
        // where records are saved or deleted.
        viewModel.load()
    }
}
