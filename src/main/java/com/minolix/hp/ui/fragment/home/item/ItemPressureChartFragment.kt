/*
 * Renders the home-screen blood pressure card: a chart, the latest reading, and a mask that either
 * locks the data or prompts for a first record. Session and state events, plus every resume, call
 * refreshChartState, which asks PressureViewModel to reload with a "locked" flag. The view model's
 * pushResultData then decides whether the real list or a generated sample chart is drawn and how
 * the mask looks. recordSummary separately supplies the latest entry for the text fields and the
 * extremes for the axis range.
 */
package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.LayoutMainChartPressureBinding
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.pressure.PressureRecordActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.PressureViewModel
import util.DateFormatter
import app.api.DeviceInfoProvider
import events.SessionEvent
import events.StateEvent
import app.ui.binding.screenWidthOf
import app.ui.binding.setThrottledClickListener
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import messages.StringDecoder
import app.continuation.SampleBloodPressureData
import app.settings.SettingsStore
import app.ui.fragmentDpToPx

// 血压图表
class ItemPressureChartFragment : BaseFragment<PressureViewModel, LayoutMainChartPressureBinding>() {

    companion object {

        // Shows the sample chart used while the real data is locked or missing
        fun ItemPressureChartFragment.refreshChart() {
            // The sample Triple is used as data list, max entry and min entry. The bottom is
            // clamped to at least 10: a min contract of 25 gives 10, and 80 gives 60.
            val item = SampleBloodPressureData.buildStatistics()
            val maxData = item.second
            val minData = item.third
            binding?.viewChart?.run {
                setAxisRange(
                    maxData.diastole + 30,
                    max(10, minData.contract - 20),
                    4
                )
            }

            binding?.viewChart?.run {
                setSampleData(item.first, true)
            }

        }
    }

    /**
     * The two event subscriptions become active at different lifecycle states (RESUMED and
     * STARTED). Both only re-run refreshChartState, so they add reloads on top of the one in
     * onResume.
     */
    override fun observeData() {
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            SessionEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { event: SessionEvent ->
            refreshChartState()
        }
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            StateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: StateEvent ->
            if (event.kind == StateEvent.Kind.RESET || (event.kind == StateEvent.Kind.CHANGED && event.flag)) {
                refreshChartState()
            }
        }
        viewModel().recordSummary.observe(this) {
            // Only the LATEST entry feeds the text views; if it is missing, the previous texts
            // stay.
            it[PressureViewModel.KEYS.LATEST.key]?.let { entity ->
                binding?.run {
                    tvSystolicValue.text = entity.contract.toString() + StringDecoder.decode("", "")
                    tvDiastolicValue.text = entity.diastole.toString() + StringDecoder.decode("", "")
                    tvTimeValue.text = DateFormatter.format(entity.addTimeStamp, StringDecoder.decode("", ""))
                }
            }
        }

        // A non-empty list can still be hidden behind the mask. An empty list always shows the
        // "add record" mask over sample data.
        viewModel().pushResultData.observe(this) { list ->
            if (list.isEmpty() == false) {
                binding?.maskBinding?.root?.run {
                    // The mask is visible exactly when the welcome hasn't been shown, push is
                    // enabled and the user isn't premium. This is the same locked condition sent
                    // to loadChartData.
                    visibility = if (!SettingsStore.welcomeShown && SettingsStore.pushEnabled && !DeviceInfoProvider.isPremium()) View.VISIBLE else View.GONE
                }
                binding?.maskBinding?.tvLock?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.maskBinding?.ivIcon?.run {
                    visibility = View.VISIBLE
                }
                binding?.maskBinding?.ivIcon?.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = this@ItemPressureChartFragment.fragmentDpToPx(36)
                    this.layoutParams = layoutParams
                }
                // This is the exact negation of the mask condition above, so real data is drawn
                // only when the mask is hidden.
                if (SettingsStore.welcomeShown || !SettingsStore.pushEnabled || DeviceInfoProvider.isPremium()) {
                    // The defaults apply when a summary entry is absent. With both missing, the
                    // top is 160+30=190 and the bottom is max(10, 10-20)=10.
                    val item1 = viewModel().recordSummary.value?.get(PressureViewModel.KEYS.SYSTOLIC.key)?.contract ?: 160
                    val item2 = viewModel().recordSummary.value?.get(PressureViewModel.KEYS.DIASTOLIC.key)?.diastole ?: 10

                    binding?.viewChart?.run {
                        setAxisRange(item1 + 30, max(10, item2 - 20), 4)
                    }
                    binding?.viewChart?.setData(list, true)
                } else {
                    refreshChart()
                }
            } else {
                binding?.maskBinding?.root?.run {
                    visibility = View.VISIBLE
                }
                binding?.maskBinding?.ivIcon?.run {
                    visibility = View.GONE
                }
                binding?.maskBinding?.ivIcon?.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    // A height of 1 px, together with GONE, keeps the icon from taking space in
                    // the "add record" layout.
                    layoutParams.height = 1
                    this.layoutParams = layoutParams
                }
                binding?.maskBinding?.tvLock?.text = getString(R.string.blood_pressure_AddRecord)
                refreshChart()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            viewChart.run {
                // The height is 40% of the screen width, so a 1080 px wide screen gives a 432 px
                // chart.
                val chartHeight = this@ItemPressureChartFragment.screenWidthOf() * 0.4
                val chartHeightPx = chartHeight.toInt()
                val layoutParams1 = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams1.height = chartHeightPx
                this.layoutParams = layoutParams1
            }
            tvMore.setThrottledClickListener {
                PressureRecordActivity.launcher.start(hostActivity())
            }
            tvAdd.setThrottledClickListener {
                AddPressureActivity.start(hostActivity(), AddPressureActivity.Mode.HOME, null)
            }

            maskBinding.root.setThrottledClickListener {
                // A null list counts as non-empty here, so before any data arrives a tap opens the
                // reward ad rather than the add screen.
                if (viewModel().pushResultData.value?.isEmpty() != true) {
                    AdManager.showRewardAd(
                        hostActivity(),
                        StringDecoder.decode("", ""),
                        PressureRewardCallback(this@ItemPressureChartFragment)
                    )
                } else {
                    AddPressureActivity.start(hostActivity(), AddPressureActivity.Mode.HOME, null)
                }
            }
            tvAdd.apply {
                setBackgroundResource(com.appsky.minolix.healthtracker.R.drawable.btn_add_pressure)
            }
        }
    }

    fun refreshChartState() {
        // The first argument is the same locked condition that drives the mask; the view model's
        // answer arrives through pushResultData.
        viewModel().loadChartData(!SettingsStore.welcomeShown && SettingsStore.pushEnabled && !DeviceInfoProvider.isPremium(), false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data added in AddPressureActivity appears when the user
        // returns.
        refreshChartState()
    }
}
