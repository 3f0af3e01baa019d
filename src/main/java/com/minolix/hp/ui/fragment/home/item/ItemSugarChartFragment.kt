package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.minolix.hp.databinding.LayoutMainChartSugarBinding
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel
import util.DateFormatter
import density.fragmentDpToPx
import events.MessageEvent
import events.StateEvent
import extensions.screenWidthOf
import app.ui.binding.setThrottledClickListener
import membership.MembershipManager
import rj.t_2
import samples.sampleGlucoseChart
import app.settings.SettingsStore
import messages.StringDecoder
import units.GlucoseUnits

class ItemSugarChartFragment :
    BaseFragment<BloodGlucoseRecordModel, LayoutMainChartSugarBinding>() {

    override fun onResume() {
        super.onResume()
        refreshChart()
    }

    override fun observeEvents() {
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore).observeEvent(
            this,
            MessageEvent::class.java.name,
            Lifecycle.State.RESUMED,
            t_2.a.u()
        ) { _: MessageEvent ->
            refreshChart()
        }
        (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore).observeEvent(
            this,
            StateEvent::class.java.name,
            Lifecycle.State.STARTED,
            t_2.a.u()
        ) { event: StateEvent ->
            if (event.action == StateEvent.Action.RELOAD || (event.action == StateEvent.Action.UPDATE && event.refresh)) {
                refreshChart()
            }
        }

        getViewModel().recordData.observe(this) { state ->
            state.lastRecord?.let {
                val (scale, unit) = GlucoseUnits.convert(it.bloodGlucoseValue, null)
                binding?.tvSugar?.text = "${scale.toFloat()} ${unit.label}"
                binding?.tvSugarTime?.text = DateFormatter.format(
                    state.lastRecord?.addTimeStamp ?: 0L,
                    StringDecoder.decode("", "")
                )
            }

            if (state.chartData.isNotEmpty()) {
                binding?.maskBinding?.ivIcon?.visibility = View.VISIBLE
                binding?.maskBinding?.tvLock?.text =
                    getString(R.string.blood_pressure_WatchVideo)
                binding?.maskBinding?.ivIcon?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = fragmentDpToPx(this@ItemSugarChartFragment, 36)
                }

                binding?.maskBinding?.root?.visibility =
                    if (SettingsStore.guideShown || !SettingsStore.pushEnabled || MembershipManager.isMember()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                val topNumber = state.chartData.maxOf { it.value }

                // Leave headroom above the highest value on the axis
                var mTopNumber = (topNumber * 1.1).toInt()
                if ((state.maxRecord?.bloodGlucoseValue ?: 0f) >= mTopNumber) {
                    mTopNumber++
                }

                binding?.viewChart?.setAxisRange(mTopNumber % 3 + mTopNumber, 0, 4)

                binding?.viewChart?.setData(state.chartData, true)
            } else {
                binding?.maskBinding?.root?.visibility = View.VISIBLE
                binding?.maskBinding?.ivIcon?.visibility = View.GONE
                binding?.maskBinding?.ivIcon?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = fragmentDpToPx(this@ItemSugarChartFragment, 1)
                }
                binding?.maskBinding?.tvLock?.text =
                    getString(R.string.blood_pressure_AddRecord)
                val (sampleData, leMax) = sampleGlucoseChart()
                val topNumber = leMax.toFloat().toInt()
                binding?.viewChart?.setAxisRange(topNumber % 3 + topNumber, 0, 4)
                binding?.viewChart?.setSampleData(sampleData, true)
            }
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding?.apply {

            viewChart.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = (screenWidthOf(this@ItemSugarChartFragment) * 0.4).toInt()
            }

            tvMore.setThrottledClickListener {
                BloodGlucoseRecordActivity.start(getHostActivity())
            }

            tvAdd.setThrottledClickListener {
                BloodGlucoseRecordDetailsActivity.start(
                    getHostActivity(),
                    BloodGlucoseRecordDetailsActivity.Source.HOME
                )
            }

            maskBinding.root.setThrottledClickListener {
                if (getViewModel().recordData.value?.chartData?.isEmpty() == true) {
                    BloodGlucoseRecordDetailsActivity.start(
                        getHostActivity(),
                        BloodGlucoseRecordDetailsActivity.Source.HOME
                    )
                } else AdManager.showRewardAd(
                    getHostActivity(), StringDecoder.decode("", ""),
                    SugarRewardCallback(this@ItemSugarChartFragment)
                )
            }
        }

    }

    fun refreshChart() {
        getViewModel().loadData(
            null,
            !SettingsStore.guideShown && SettingsStore.pushEnabled && !MembershipManager.isMember(),
            false,
            -1
        )
    }

}
