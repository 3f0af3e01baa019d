/*
 * Builds the home-screen blood glucose card: the latest reading, a chart of records, and a mask
 * over the chart. With no records, the mask asks the user to add one; with records, it offers a
 * rewarded ad. Every refresh goes through refreshChart, which only asks BloodGlucoseRecordModel to
 * load. The record LiveData observer then fills the labels, sizes the axis and picks real or
 * sample data. Refreshes come from onResume, from bus events and from SugarRewardCallback after a
 * verified reward.
 */
package com.minolix.hp.ui.fragment.home.item

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.LayoutMainChartSugarBinding
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.BloodGlucoseRecordModel
import util.DateFormatter
import app.ui.fragmentDpToPx
import events.MessageEvent
import events.StateEvent
import app.ui.binding.screenWidthOf
import app.ui.binding.setThrottledClickListener
import app.api.DeviceInfoProvider
import app.continuation.BloodGlucoseSamples
import kotlinx.coroutines.Dispatchers
import app.settings.SettingsStore
import messages.StringDecoder
import app.repository.BloodGlucoseLevels

class ItemSugarChartFragment :
    BaseFragment<BloodGlucoseRecordModel, LayoutMainChartSugarBinding>() {

    override fun onResume() {
        super.onResume()
        refreshChart()
    }

    override fun observeEvents() {
        // Any MessageEvent reloads the records; RESUMED and Main.immediate are passed to the
        // app-wide bus with this fragment as owner.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            MessageEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: MessageEvent ->
            refreshChart()
        }
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            StateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: StateEvent ->
            if (event.kind == StateEvent.Kind.RESET || (event.kind == StateEvent.Kind.CHANGED && event.flag)) {
                refreshChart()
            }
        }

        // All card UI is drawn here from each value the model posts after loadRecord.
        viewModel().record.observe(this) { state ->
            state.latest?.let {
                // The stored value goes through the converter with a null second argument, and
                // scale plus unit label form the text, e.g. scale 5.6 with label L gives "5.6 L";
                // with no latest record both labels keep their old text.
                val (scale, unit) = BloodGlucoseLevels.Converter.convert(it.bloodGlucoseValue, null)
                binding?.tvSugar?.text = "${scale.toFloat()} ${unit.label}"
                // addTimeStamp is read again from state.latest, with 0L as the fallback.
                binding?.tvSugarTime?.text = DateFormatter.format(
                    state.latest?.addTimeStamp ?: 0L,
                    StringDecoder.decode("", "")
                )
            }

            // With records, the mask becomes the unlock prompt with a 36dp icon; without, it
            // becomes the add-record prompt over sample data.
            if (state.items.isNotEmpty()) {
                binding?.maskBinding?.ivIcon?.visibility = View.VISIBLE
                binding?.maskBinding?.tvLock?.text =
                    getString(R.string.blood_pressure_WatchVideo)
                binding?.maskBinding?.ivIcon?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = this@ItemSugarChartFragment.fragmentDpToPx(36)
                }

                // The mask hides if guideShown is set (SugarRewardCallback sets it after a
                // reward), if pushEnabled is false, or if the device is premium; otherwise it
                // covers the chart.
                binding?.maskBinding?.root?.visibility =
                    if (SettingsStore.guideShown || !SettingsStore.pushEnabled || DeviceInfoProvider.isPremium()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // items is non-empty in this branch, so maxOf cannot throw on an empty list.
                val topNumber = state.items.maxOf { it.scale }

                // Leave headroom above the highest value on the axis
                var mTopNumber = (topNumber * 1.1).toInt()
                // The check uses the raw bloodGlucoseValue, not the scale: a top scale of 20 pads
                // to 22, and a latest value of 22 or more bumps it to 23.
                if ((state.latest?.bloodGlucoseValue ?: 0f) >= mTopNumber) {
                    mTopNumber++
                }

                // The top is raised by its remainder mod 3, e.g. 23 becomes 23 + 2 = 25; 0 and 4
                // are passed unchanged.
                binding?.viewChart?.setAxisRange(mTopNumber % 3 + mTopNumber, 0, 4)

                binding?.viewChart?.setData(state.items, true)
            } else {
                binding?.maskBinding?.root?.visibility = View.VISIBLE
                binding?.maskBinding?.ivIcon?.visibility = View.GONE
                // The icon is hidden and its height is cut to 1dp while the add-record text shows.
                binding?.maskBinding?.ivIcon?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = this@ItemSugarChartFragment.fragmentDpToPx(1)
                }
                binding?.maskBinding?.tvLock?.text =
                    getString(R.string.blood_pressure_AddRecord)
                // The sample set and its max come from BloodGlucoseSamples with the same mod-3
                // padding, e.g. a max of 18 stays 18 + 0.
                val (sampleData, leMax) = BloodGlucoseSamples.chartData()
                val topNumber = leMax.toInt()
                binding?.viewChart?.setAxisRange(topNumber % 3 + topNumber, 0, 4)
                binding?.viewChart?.setSampleData(sampleData as List<*>, true)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        binding?.apply {

            // The chart height is 40% of screen width, e.g. 1080px gives 432px.
            viewChart.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = (screenWidthOf() * 0.4).toInt()
            }

            tvMore.setThrottledClickListener {
                BloodGlucoseRecordActivity.start(hostActivity())
            }

            tvAdd.setThrottledClickListener {
                BloodGlucoseRecordDetailsActivity.start(
                    hostActivity(),
                    BloodGlucoseRecordDetailsActivity.Source.HOME
                )
            }

            maskBinding.root.setThrottledClickListener {
                // An empty loaded list opens record entry. A non-empty list, or a null value
                // before any load, shows the rewarded ad instead.
                if (viewModel().record.value?.items?.isEmpty() == true) {
                    BloodGlucoseRecordDetailsActivity.start(
                        hostActivity(),
                        BloodGlucoseRecordDetailsActivity.Source.HOME
                    )
                } else AdManager.showRewardAd(
                    hostActivity(), StringDecoder.decode("", ""),
                    SugarRewardCallback(this@ItemSugarChartFragment)
                )
            }
        }

    }

    /**
     * Only starts a load; the visible update arrives later through the record observer.
     */
    fun refreshChart() {
        viewModel().loadRecord()
    }

}
