package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.api.DeviceInfoProvider
import config.ViewConfig
import app.continuation.HeartRateSampleData
import app.event.NotifyEvent
import app.event.StateEvent
import app.repository.BloodPressureLevels
import app.settings.SettingsStore
import util.DateFormatter
import app.ui.binding.screenWidthOf
import app.ui.binding.setThrottledClickListener
import app.util.DensityUtils
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutMainChartHeartBinding
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.HeartRateRecordModel
import messages.StringDecoder

class ItemHeartRateChartFragment : BaseFragment<HeartRateRecordModel, LayoutMainChartHeartBinding>() {

    override fun observeEvents() {

        observeEvent<NotifyEvent>(Lifecycle.State.RESUMED) {
            refreshChart()
        }
        observeEvent<StateEvent>(
            Lifecycle.State.STARTED
        ) {
            when (it.state) {
                StateEvent.Kind.UPDATE -> refreshChart()
                StateEvent.Kind.TOGGLE -> {
                    if (it.open) refreshChart()
                }

                else -> {}
            }
        }

        viewModel.uiState.observe(this) { item ->
            item.latest?.let { newItem ->
                binding?.tvPulseValue?.text = "${newItem.bmpValue}${StringDecoder.decode("", "")}"
                binding?.tvTimeValue?.text = DateFormatter.format(newItem.addTimeStamp, StringDecoder.decode("", ""))
                binding?.tvHrvValue?.text = "${newItem.hrv}${StringDecoder.decode("", "")}"
            }
            if (item.chartData.isEmpty()) {
                // 无历史数据
                binding?.maskBinding?.layoutMask?.visibility = View.VISIBLE
                binding?.maskBinding?.ivIcon?.visibility = View.GONE
                binding?.maskBinding?.ivIcon?.let {
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = 1
                    it.layoutParams = layoutParams
                }
                binding?.maskBinding?.tvLock?.text = getString(R.string.blood_pressure_AddRecord)
                updateBarChart()
            } else {
                // 有历史数据
                val isContributePaid =
                    !SettingsStore.policyAccepted && SettingsStore.pushEnabled && !DeviceInfoProvider.isRestricted()
                binding?.maskBinding?.layoutMask?.visibility =
                    if (isContributePaid) View.VISIBLE else View.GONE
                binding?.maskBinding?.tvLock?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.maskBinding?.ivIcon?.visibility = View.VISIBLE
                binding?.maskBinding?.ivIcon?.let {
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = DensityUtils.dp2px(this@ItemHeartRateChartFragment, 36)
                    it.layoutParams = layoutParams
                }
                if (!SettingsStore.policyAccepted && SettingsStore.pushEnabled && !DeviceInfoProvider.isRestricted()) {
                    // 未解锁时显示示例数据
                    updateBarChart()
                } else {
                    val max = (item.chartData.maxOf { it.scale } * 1.1).toInt()
                    binding?.viewChart?.setYAxisRange(max % 3 + max, defaultIndex, 4)
                    binding?.viewChart?.setBarData(item.chartData.toList())
                }
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            it.viewChart.layoutParams = (it.viewChart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = (screenWidthOf(this@ItemHeartRateChartFragment) * .4).toInt()
            }

            it.tvMore.setThrottledClickListener {
                HeartRateRecordActivity.start(hostActivity())
            }

            it.tvAdd.setThrottledClickListener {
                HeartRateActivity.start(hostActivity(), HeartRateActivity.Source.HOME)
            }
            it.maskBinding.layoutMask.setThrottledClickListener {
                val isNoRecord = binding?.maskBinding?.ivIcon?.let { v ->
                    v.visibility != View.VISIBLE
                } == true
                if (isNoRecord) {
                    HeartRateActivity.start(hostActivity(), HeartRateActivity.Source.HOME)
                } else {
                    AdManager.showRewardAd(
                        hostActivity(),
                        StringDecoder.decode("", ""),
                        HeartRateRewardCallback(this@ItemHeartRateChartFragment)
                    )
                }
            }
        }
    }

    fun refreshChart() {
        val isContributePaid =
            !SettingsStore.policyAccepted && SettingsStore.pushEnabled && !DeviceInfoProvider.isRestricted()
        viewModel.load(
            null,
            pageSize = 8,
            isContributePaid = isContributePaid,
            isCache = false
        )
    }

    override fun onResume() {
        super.onResume()
        refreshChart()
    }

    // 用示例数据绘制图表
    private fun updateBarChart() {
        val newData = HeartRateSampleData.entities().map {
            val range =
                BloodPressureLevels.levelOf(it.bmpStatus, it.bmpValue)?.range
                    ?: (0 to 0)
            ViewConfig(
                it.bmpValue,
                range.first,
                range.second,
                DateFormatter.format(it.addTimeStamp, StringDecoder.decode("", ""))
            )
        }.toList()
        val maxValue = newData.maxBy { it.scale }
        val max = (maxValue.scale * 1.1).toInt()
        binding?.let {
            it.viewChart?.setYAxisRange(max % 3 + max, defaultIndex, 4)
            it.viewChart?.setBarData(newData.toList())
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
