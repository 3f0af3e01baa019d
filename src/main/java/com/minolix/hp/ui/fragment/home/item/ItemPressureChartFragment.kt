package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.minolix.hp.databinding.LayoutMainChartPressureBinding
import com.minolix.hp.db.entity.BloodPressureEntity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.pressure.PressureRecordActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.PressureViewModel
import util.DateFormatter
import app.api.DeviceInfoProvider
import events.SessionEvent
import events.StateEvent
import extensions.screenWidthOf
import app.ui.binding.setThrottledClickListener
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import messages.StringDecoder
import app.continuation.SampleBloodPressureData
import app.settings.SettingsStore
import units.fragmentDpToPx

// 血压图表
class ItemPressureChartFragment : BaseFragment<PressureViewModel, LayoutMainChartPressureBinding>() {

    companion object {

        // Shows the sample chart used while the real data is locked or missing
        fun ItemPressureChartFragment.refreshChart() {
            val item = SampleBloodPressureData.buildStatistics()
            val maxData = item.second as BloodPressureEntity
            val minData = item.third as BloodPressureEntity
            binding?.chartView?.run {
                setAxisRange(
                    maxData.diastole + 30,
                    max(10, minData.contract - 20),
                    4
                )
            }

            binding?.chartView?.run {
                showData(item.first, true)
            }

        }
    }

    override fun observeData() {
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore).observeEvent(
            this,
            SessionEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { event: SessionEvent ->
            refreshChartState()
        }
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore).observeEvent(
            this,
            StateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: StateEvent ->
            if (event.kind == StateEvent.Kind.DATA_CHANGED || (event.kind == StateEvent.Kind.RELOADED && event.changed)) {
                refreshChartState()
            }
        }
        getViewModel().recordSummary.observe(this) {
            it[PressureViewModel.RecordType.LATEST.key]?.let { entity ->
                binding?.run {
                    tvSystolic.text = entity.contract.toString() + StringDecoder.decode("", "")
                    tvDiastolic.text = entity.diastole.toString() + StringDecoder.decode("", "")
                    tvTime.text = DateFormatter.format(entity.addTimeStamp, StringDecoder.decode("", ""))
                }
            }
        }

        getViewModel().chartData.observe(this) { list ->
            if (list.isEmpty() == false) {
                binding?.layoutMask?.clMask?.run {
                    visibility = if (!SettingsStore.welcomeShown && SettingsStore.pushEnabled && !DeviceInfoProvider.isPremium()) View.VISIBLE else View.GONE
                }
                binding?.layoutMask?.tvAction?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.layoutMask?.vSpace?.run {
                    visibility = View.VISIBLE
                }
                binding?.layoutMask?.vSpace?.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = fragmentDpToPx(this@ItemPressureChartFragment, 36)
                    this.layoutParams = layoutParams
                }
                if (SettingsStore.welcomeShown || !SettingsStore.pushEnabled || DeviceInfoProvider.isPremium()) {
                    val item1 = getViewModel().recordSummary.value?.get(PressureViewModel.RecordType.HIGHEST.key)?.contract ?: 160
                    val item2 = getViewModel().recordSummary.value?.get(PressureViewModel.RecordType.LOWEST.key)?.diastole ?: 10

                    binding?.chartView?.run {
                        setAxisRange(item1 + 30, max(10, item2 - 20), 4)
                    }
                    binding?.chartView?.setData(list)
                } else {
                    refreshChart()
                }
            } else {
                binding?.layoutMask?.clMask?.run {
                    visibility = View.VISIBLE
                }
                binding?.layoutMask?.vSpace?.run {
                    visibility = View.GONE
                }
                binding?.layoutMask?.vSpace?.run {
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = 1
                    this.layoutParams = layoutParams
                }
                binding?.layoutMask?.tvAction?.text = getString(R.string.blood_pressure_AddRecord)
                refreshChart()
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding?.run {
            chartView.run {
                val chartHeight = this@ItemPressureChartFragment.screenWidthOf() * 0.4
                val chartHeightPx = chartHeight.toInt()
                val layoutParams1 = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams1.height = chartHeightPx
                this.layoutParams = layoutParams1
            }
            tvRecords.setThrottledClickListener {
                PressureRecordActivity.start(getHostActivity())
            }
            btnAdd.setThrottledClickListener {
                AddPressureActivity.start(getHostActivity(), AddPressureActivity.Mode.HOME, null)
            }

            layoutMask.clMask.setThrottledClickListener {
                if (getViewModel().chartData.value?.isEmpty() != true) {
                    AdManager.showRewardAd(
                        getHostActivity(),
                        StringDecoder.decode("", ""),
                        PressureRewardCallback(this@ItemPressureChartFragment)
                    )
                } else {
                    AddPressureActivity.start(getHostActivity(), AddPressureActivity.Mode.HOME, null)
                }
            }
            btnAdd.apply {
                pressAnimator?.cancel()
                animating = false
                setLightVisible(false)
                backgroundView?.setBackgroundResource(com.appsky.minolix.healthtracker.R.drawable.btn_add_pressure)
            }
        }
    }

    fun refreshChartState() {
        getViewModel().loadData(!SettingsStore.welcomeShown && SettingsStore.pushEnabled && !DeviceInfoProvider.isPremium(), false)
    }

    override fun onResume() {
        super.onResume()
        refreshChartState()
    }
}
