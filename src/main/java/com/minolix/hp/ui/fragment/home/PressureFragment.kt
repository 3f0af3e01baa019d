/*
 * Shows the blood pressure records under an inflated chart header, with a floating button that
 * opens a panel for choosing what to measure. The records LiveData replaces the adapter's list on
 * each emission. onResume calls refreshChart, which calls viewModel.load, so coming back from the
 * add, edit or history screens reloads both the list and the chart. Taps on the chart, rows and
 * the More link open the editing or history screens, and the chart can first show a reward ad.
 */
package com.minolix.hp.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import com.minolix.hp.databinding.FragmentMainBinding
import com.minolix.hp.databinding.LayoutBarchartMeasureBinding
import com.minolix.hp.model.DataType
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.pressure.PressureHistoryActivity
import com.minolix.hp.ui.adapter.PressureAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.PressureModel
import messages.StringDecoder

/** The measure tab: the blood pressure records under their chart header, and the add button. */
class PressureFragment : BaseFragment<PressureModel, FragmentMainBinding>() {
    /**
     * Assigned in initView; touching it before then throws.
     */
    lateinit var barChartBinding: LayoutBarchartMeasureBinding

    val pressureAdapter = PressureAdapter(StringDecoder.decode("", ""))

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.viewRecent.layoutManager = LinearLayoutManager(requireContext())
        barChartBinding = LayoutBarchartMeasureBinding.inflate(layoutInflater, binding.viewRecent, false)
        pressureAdapter.setHeaderView(barChartBinding.root)
        // Data rows open the editor with that row's blood record, More rows open the history
        // screen, and all other types are ignored.
        pressureAdapter.setOnItemClickListener { _, _, position ->
            val item = pressureAdapter.getItem(position)
            if (item.type == DataType.Data) {
                AddPressureActivity.start(hostActivity(), AddPressureActivity.Mode.Edit, item.blood)
            } else if (item.type == DataType.More) {
                PressureHistoryActivity.start(hostActivity(), true)
            }
        }
        binding.viewRecent.adapter = pressureAdapter
        barChartBinding.tvChartMore.setOnClickListener { PressureHistoryActivity.start(hostActivity(), true) }
        // When the adapter holds any items, a reward ad is shown with PressureAdCallback. When the
        // list is empty, the tap goes straight to adding a first record.
        barChartBinding.chartView.setOnClickListener {
            if (pressureAdapter.data.isNotEmpty()) {
                AdManager.showRewardAd(hostActivity(), StringDecoder.decode("", ""), PressureAdCallback(this))
            } else {
                AddPressureActivity.start(hostActivity(), AddPressureActivity.Mode.ADD, null)
            }
        }
        // Handles the panel's picks and its collapse, and is given both the fragment and the
        // binding.
        binding.viewMeasureAdd.listener = MeasureAddActionListener(this, binding)
        // Toggles the panel. If it is visible, hide() is called, which also notifies the
        // listener's onCollapsed. Otherwise the button turns 45 degrees before the panel shows.
        binding.ivAdd.setOnClickListener {
            if (binding.viewMeasureAdd.visibility == View.VISIBLE) binding.viewMeasureAdd.hide()
            else { binding.ivAdd.animate().rotation(45f); binding.viewMeasureAdd.show() }
        }
    }

    override fun observeData() {
        // setList replaces the whole list each time, header excepted.
        viewModel.records.observe(viewLifecycleOwner, Observer { pressureAdapter.setList(it) })
    }

    /** Reads the records again, so the list and its chart show the newest ones. */
    fun refreshChart() {
        viewModel.load()
    }

    /**
     * Reloads on every resume, not only the first, so edits made on other screens appear.
     */
    override fun onResume() {
        super.onResume()
        refreshChart()
    }
}
