/*
 * Shows the heart rate records as a list and sends taps to the measuring or details screens.
 * initView sets up the list and its click handlers. Each time viewModel.records emits, observeData
 * rebuilds the whole list with one ADD item ahead of the records. onRefresh asks the view model to
 * load again, and the new list comes back through that observer.
 */
package com.minolix.hp.ui.fragment.heartrate

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolix.hp.databinding.FragmentHeartRateRecordBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.minolix.hp.ui.adapter.HeartRateRecordAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.HeartRateHistoryModel

/** The heart rate records page: the records newest first; a row opens its details, the add row and button measure. */
class HeartRateRecordFragment : BaseFragment<HeartRateHistoryModel, FragmentHeartRateRecordBinding>() {
    private val adapter = HeartRateRecordAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if initView runs while the view binding is null.
        val binding = binding!!
        binding.viewRecent.layoutManager = LinearLayoutManager(requireContext())
        binding.viewRecent.adapter = adapter
        // The tapped position indexes the list built in observeData, so the ADD row comes before
        // every record. A Data row whose record is null does nothing, and any other type is
        // ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.type == DataType.Data) {
                item.record?.let { HeartRateRecordDetailsActivity.startDetail(hostActivity(), it.cid, HeartRateRecordDetailsActivity.Source.HISTORY) }
            } else if (item.type == DataType.ADD) {
                HeartRateActivity.start(hostActivity(), HeartRateActivity.Source.HISTORY)
            }
        }
        // The floating add button starts a measurement with Source.MEASURE, while the list's ADD
        // row passes Source.HISTORY.
        binding.ivAdd.setOnClickListener { HeartRateActivity.start(hostActivity(), HeartRateActivity.Source.MEASURE) }
    }

    override fun observeData() {
        viewModel.records.observe(viewLifecycleOwner) { records ->
            adapter.setList(listOf(HeartRateRecordAdapter.Item(DataType.ADD)) + records.map { HeartRateRecordAdapter.Item(DataType.Data, it) })
        }
    }

    /**
     * Reloads with a null argument, and the result reaches the adapter only through the records
     * observer.
     */
    override fun onRefresh() = viewModel.load(null)
}
