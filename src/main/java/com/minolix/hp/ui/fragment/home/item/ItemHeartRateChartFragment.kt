/*
 * Shows the home heart rate card: a chart, the latest reading's pulse, time and HRV, and a mask
 * that can cover the chart. refreshChart asks HeartRateRecordModel for the eight newest records
 * without cache, and runs on every resume and on the bus events below. The uiState observer fills
 * the text fields and then takes one of three paths: with no records, the add-record mask over
 * sample data; when the policy and push check holds, the video mask over sample data; otherwise,
 * the real chart data. The icon visibility the observer sets later decides what a tap on the mask
 * does.
 */
package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.ads.AdManager
import app.api.DeviceInfoProvider
import config.ViewConfig
import app.continuation.createSampleHeartRates
import events.NotifyEvent
import events.StateEvent
import app.repository.BloodPressureLevels
import app.settings.SettingsStore
import util.DateFormatter
import app.ui.binding.screenWidthOf
import app.ui.binding.setThrottledClickListener
import app.ui.fragmentDpToPx
import com.appsky.minolix.healthtracker.R
import kotlinx.coroutines.Dispatchers
import com.minolix.hp.databinding.LayoutMainChartHeartBinding
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.HeartRateRecordModel
import messages.StringDecoder

class ItemHeartRateChartFragment : BaseFragment<HeartRateRecordModel, LayoutMainChartHeartBinding>() {

    override fun observeEvents() {

        val eventBus = ApplicationScopeViewModelProvider.eventBusCore.value
        // Runs only while the fragment is at least RESUMED, on the main dispatcher.
        eventBus.observeEvent<NotifyEvent>(this, NotifyEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main) {
            refreshChart()
        }
        eventBus.observeEvent<StateEvent>(
            this, StateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main
        ) {
            // RESET always refreshes, CHANGED refreshes only when its flag is true, and other
            // kinds are ignored.
            when (it.kind) {
                StateEvent.Kind.RESET -> refreshChart()
                StateEvent.Kind.CHANGED -> {
                    if (it.flag) refreshChart()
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
                binding?.maskBinding?.root?.visibility = View.VISIBLE
                // With no data the icon is hidden and shrunk to 1 px, so the mask shows only the
                // add-record text. The click handler also reads the GONE icon as "no record".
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
                    !SettingsStore.policyAccepted && SettingsStore.pushEnabled && !DeviceInfoProvider.isSampleChartDisabled()
                // The mask covers real data only when the policy is not accepted, push is enabled
                // and the device has not disabled the sample chart.
                binding?.maskBinding?.root?.visibility =
                    if (isContributePaid) View.VISIBLE else View.GONE
                binding?.maskBinding?.tvLock?.text = getString(R.string.blood_pressure_WatchVideo)
                binding?.maskBinding?.ivIcon?.visibility = View.VISIBLE
                binding?.maskBinding?.ivIcon?.let {
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = fragmentDpToPx(36)
                    it.layoutParams = layoutParams
                }
                if (!SettingsStore.policyAccepted && SettingsStore.pushEnabled && !DeviceInfoProvider.isSampleChartDisabled()) {
                    // 未解锁时显示示例数据
                    updateBarChart()
                } else {
                    // The axis top is the largest scale plus 10%, padded by max % 3. For example,
                    // a largest scale of 100 gives 110, and 110 % 3 = 2, so 112 is passed.
                    val max = (item.chartData.maxOf { it.scale } * 1.1).toInt()
                    binding?.viewChart?.setAxisRange(max % 3 + max, defaultIndex, 4)
                    binding?.viewChart?.setData(item.chartData.toList(), true)
                }
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            // The chart height is 40% of the screen width, so a 1080 px wide screen gives 432 px.
            it.viewChart.layoutParams = (it.viewChart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = (screenWidthOf() * .4).toInt()
            }

            it.tvMore.setThrottledClickListener {
                HeartRateRecordActivity.start(hostActivity())
            }

            it.tvAdd.setThrottledClickListener {
                HeartRateActivity.start(hostActivity(), HeartRateActivity.Source.HOME)
            }
            it.maskBinding.root.setThrottledClickListener {
                // A non-visible icon marks the empty-data mask, so the tap opens measuring. A
                // visible icon or a null binding makes the comparison false and shows the reward
                // ad.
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

    /**
     * Passes null first, asks for eight records and skips the cache. The result comes back through
     * uiState.
     */
    fun refreshChart() {
        viewModel.load(
            null,
            pageSize = 8,
            isCache = false
        )
    }

    override fun onResume() {
        super.onResume()
        refreshChart()
    }

    // 用示例数据绘制图表
    private fun updateBarChart() {
        // Each sample reading becomes a ViewConfig with its BloodPressureLevels range, or 0 to 0
        // when levelOf finds no level, and a formatted time label.
        val newData = createSampleHeartRates().map {
            val range =
                BloodPressureLevels.levelOf(it.bmpStatus, it.bmpValue)?.range
                    ?: (0 to 0)
            ViewConfig(
                it.bmpValue.toFloat(),
                range.first,
                range.second,
                DateFormatter.format(it.addTimeStamp, StringDecoder.decode("", ""))
            )
        }.toList()
        // Uses the same 1.1 factor and max % 3 padding as the real-data path, but draws through
        // setSampleData instead of setData.
        val maxValue = newData.maxBy { it.scale }
        val max = (maxValue.scale * 1.1).toInt()
        binding?.let {
            it.viewChart.setAxisRange(max % 3 + max, defaultIndex, 4)
            it.viewChart.setSampleData(newData.toList(), true)
        }
    }

    companion object {
        /**
         * Passed as the second argument to both setAxisRange calls.
         */
        const val defaultIndex = 0
    }

}
