/*
 * Shows the blood glucose records in a list topped by an add row. Taps are routed by row type: a
 * record row opens that record's details by its id, and the add row opens an empty entry. The
 * floating add button also opens an empty entry, but with a different source value. The list is
 * rebuilt from the ViewModel whenever its records change and reloaded on each resume.
 */
package com.minolix.hp.ui.fragment.bloodglucose

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolix.hp.databinding.FragmentBloodGlucoseRecordBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.adapter.BloodGlucoseRecordAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.BloodGlucoseHistoryModel

/** The blood glucose records page: the records newest first; a row opens it, the add row and button record a new one. */
class BloodGlucoseRecordFragment : BaseFragment<BloodGlucoseHistoryModel, FragmentBloodGlucoseRecordBinding>() {
    private val adapter = BloodGlucoseRecordAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.viewRecent.layoutManager = LinearLayoutManager(requireContext())
        binding.viewRecent.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A record row passes its record's cid, while the add row starts a new entry. Both
            // tell the details screen they came from the history list.
            if (item.type == DataType.Data) {
                item.record?.let { BloodGlucoseRecordDetailsActivity.startDetail(hostActivity(), it.cid, BloodGlucoseRecordDetailsActivity.Source.HISTORY) }
            } else if (item.type == DataType.ADD) {
                BloodGlucoseRecordDetailsActivity.startAdd(hostActivity(), BloodGlucoseRecordDetailsActivity.Source.HISTORY)
            }
        }
        // The floating button opens the same add flow but marks its source as DETAIL, not HISTORY.
        binding.ivAdd.setOnClickListener { BloodGlucoseRecordDetailsActivity.startAdd(hostActivity(), BloodGlucoseRecordDetailsActivity.Source.DETAIL) }
    }

    override fun observeData() {
        // The add row is always first, followed by one row per record in the order the ViewModel
        // gives.
        viewModel.records.observe(viewLifecycleOwner) { records ->
            adapter.setList(listOf(BloodGlucoseRecordAdapter.Item(DataType.ADD)) + records.map { BloodGlucoseRecordAdapter.Item(DataType.Data, it) })
        }
    }

    /**
     * BaseFragment calls this on every resume, so the list picks up records added or edited in the
     * details screen.
     */
    override fun onRefresh() = viewModel.load()
}
