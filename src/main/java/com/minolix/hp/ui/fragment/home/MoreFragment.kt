/*
 * Drives a home tab with three cards, for blood pressure, heart rate and blood glucose. Each card
 * has one tap target that opens its record list and one that adds a reading. initView wires the
 * taps, and observeViewModel binds the view model's three observed values to the card views and
 * subscribes to app-wide bus events. Bus events and onRefresh run refreshCardVisibility, which
 * hides the card that matches DeviceInfoProvider's login state and asks the view model to load the
 * other two. The view model then posts results back through the observers into the views.
 */
package com.minolix.hp.ui.fragment.home

import app.analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.api.DeviceInfoProvider
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.FragmentMainMoreBinding
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.activity.pressure.PressureRecordActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.view.MainTopView
import com.minolix.hp.ui.viewmodel.MoreViewModel
import events.MessageEvent
import events.NotifyEvent
import events.RefreshEvent2
import events.SessionEvent
import events.StateEvent
import app.ui.binding.setThrottledClickListener
import kotlinx.coroutines.Dispatchers
import messages.StringDecoder
import app.repository.BloodGlucoseLevels
import util.DateFormatter
import statusbar.TopViewHelper

/**
 * binding is nullable, so every view access here goes through ?. or returns early when it is null;
 * a call made while it is null changes no view, though the view model loads in
 * refreshCardVisibility still run.
 */
class MoreFragment : BaseFragment<MoreViewModel, FragmentMainMoreBinding>() {

    companion object {
        /**
         * Passed as the second argument of applyTopBarMargin; its value is 0.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The whole body runs inside binding?.let, so if binding is null at this point no click
     * listener is attached and no top view setup happens.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { binding ->

            TopViewHelper.applyTopBarMargin(binding.mainTopView, DEFAULT_VALUE)
            // Ties the top view to the fragment's lifecycleScope; onResume later starts its auto
            // refresh on that same scope.
            MainTopView.bindLifecycle(binding.mainTopView, lifecycleScope)
            // Each of the six handlers logs an analytics event with false as the second argument
            // before it navigates. Card taps open record lists, and the ll taps open entry screens
            // tagged FROM_MORE.
            binding.cardPressure.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                PressureRecordActivity.launcher.start(hostContext())
            }

            binding.llAddPressure.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // The third argument is passed as null from this screen.
                AddPressureActivity.start(hostContext(), AddPressureActivity.Mode.FROM_MORE, null)
            }

            binding.cardHeartRate.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                // This start, like the blood glucose record one, takes requireActivity(), which
                // throws IllegalStateException when the fragment has no activity; the other
                // handlers pass hostContext() instead.
                HeartRateRecordActivity.start(requireActivity())
            }

            binding.llAddHeartRate.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                HeartRateActivity.start(hostContext(), HeartRateActivity.Source.FROM_MORE)
            }

            binding.cardBloodGlucose.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                BloodGlucoseRecordActivity.start(requireActivity())
            }


            binding.llAddBloodGlucose.setThrottledClickListener {
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                BloodGlucoseRecordDetailsActivity.start(hostContext(), BloodGlucoseRecordDetailsActivity.Source.FROM_MORE)
            }

        }

    }

    // Shows all cards, then hides the card of the current main measurement type and reloads the other two.
    fun refreshCardVisibility() {
        // Resetting all three cards to VISIBLE first is needed because the when below only hides
        // cards. Without the reset, a card hidden under an earlier login state would stay hidden.
        // For example, going from BLOOD_PRESSURE to HEART_RATE shows the pressure card again,
        // hides the heart rate card, and loads pressure and glucose.
        binding?.cardPressure?.visibility = View.VISIBLE
        binding?.cardHeartRate?.visibility = View.VISIBLE
        binding?.cardBloodGlucose?.visibility = View.VISIBLE
        // Any other login state falls to else: all three cards stay visible, no load starts, and
        // the cards keep whatever the observers last wrote.
        when (DeviceInfoProvider.getLoginState()) {
            DeviceInfoProvider.LoginStateType.BLOOD_PRESSURE -> {
                binding?.cardPressure?.visibility = View.GONE
                viewModel.loadHeartRate()
                viewModel.loadBloodGlucose()
            }

            DeviceInfoProvider.LoginStateType.HEART_RATE -> {
                binding?.cardHeartRate?.visibility = View.GONE
                viewModel.loadBloodPressure()
                viewModel.loadBloodGlucose()
            }

            DeviceInfoProvider.LoginStateType.BLOOD_GLUCOSE -> {
                binding?.cardBloodGlucose?.visibility = View.GONE
                viewModel.loadBloodPressure()
                viewModel.loadHeartRate()
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so each return to the fragment asks the top view to start auto
        // refreshing again on lifecycleScope.
        binding?.mainTopView?.startAutoRefresh(lifecycleScope)
    }


    @SuppressLint("")
    override fun observeViewModel() {
        // The fragment itself is the observer owner, so a value can arrive when there is no
        // context or binding; both guards then return without touching views. A non-null reading
        // is drawn in color t1 from its own timestamp. A null one is drawn in t4 with placeholder
        // values, the current time and the first-measure prompt.
        viewModel.bloodPressure.observe(this) { bloodPressure ->
            val ctx = context ?: return@observe
            val b = binding ?: return@observe
            if (bloodPressure != null) {
                val colorRes = ContextCompat.getColor(ctx, R.color.t1)

                // contract fills the systolic label and diastole the diastolic label.
                b.tvSystolic.text = bloodPressure.contract.toString()
                b.tvSystolic.setTextColor(colorRes)

                b.tvDiastolic.text = bloodPressure.diastole.toString()
                b.tvDiastolic.setTextColor(colorRes)

                // Date and time labels format the same addTimeStamp with two different decoded
                // patterns.
                b.tvPressureDate.text = DateFormatter.format(
                    bloodPressure.addTimeStamp,
                    StringDecoder.decode("", "")
                )

                b.tvPressureDate.setTextColor(colorRes)

                b.tvPressureTime.text = DateFormatter.format(
                    bloodPressure.addTimeStamp,
                    StringDecoder.decode("", "")
                )

                b.tvPressureTime.setTextColor(colorRes)

                // The elapsed milliseconds since the reading go to formatDuration with the
                // localized days word, and the result fills the LastMeasureTime string. A reading
                // taken three days ago passes 259,200,000 ms.
                b.tvPressureLastMeasure.text = getString(
                    R.string.blood_pressure_LastMeasureTime,
                    DateFormatter.formatDuration(
                        System.currentTimeMillis() - bloodPressure.addTimeStamp,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                val colorRes = ContextCompat.getColor(ctx, R.color.t4)

                b.tvSystolic.text = StringDecoder.decode("", "")
                b.tvSystolic.setTextColor(colorRes)

                b.tvDiastolic.text = StringDecoder.decode("", "")
                b.tvDiastolic.setTextColor(colorRes)

                // Read once so the date and time labels show the same instant.
                val currentTime = System.currentTimeMillis()

                b.tvPressureDate.text = DateFormatter.format(
                    currentTime,
                    StringDecoder.decode("", "")
                )

                b.tvPressureDate.setTextColor(colorRes)

                b.tvPressureTime.text = DateFormatter.format(
                    currentTime,
                    StringDecoder.decode("", "")
                )

                b.tvPressureTime.setTextColor(colorRes)

                // Replaces the elapsed-time text with the first-measure string, so no stale
                // duration remains from an earlier non-null value.
                b.tvPressureLastMeasure.setText(R.string.blood_pressure_FirstMessure)
            }
        }

        viewModel.heartRate.observe(this) { heartRate ->
            val ctx = context ?: return@observe
            val b = binding ?: return@observe
            if (heartRate != null) {
                val colorRes = ContextCompat.getColor(ctx, R.color.t1)

                // bmpValue is shown as its integer text. The unit label keeps its text and only
                // takes the color.
                b.tvHeartRateValue.text = heartRate.bmpValue.toString()
                b.tvHeartRateValue.setTextColor(colorRes)
                b.tvHeartRateUnit.setTextColor(colorRes)

                ContextCompat.getDrawable(ctx, R.drawable.svg_red_heart)?.apply {
                    // mutate gives this drawable its own state, so the tint set here does not
                    // carry over to other drawables loaded from svg_red_heart.
                    mutate()?.let { drawable ->
                        DrawableCompat.setTint(
                            drawable,
                            Color.parseColor(StringDecoder.decode("", ""))
                        )
                        b.ivHeartRate.setImageDrawable(drawable)
                    }
                }

                b.tvHeartRateDate.text = DateFormatter.format(
                    heartRate.addTimeStamp,
                    StringDecoder.decode("", "")
                )

                b.tvHeartRateDate.setTextColor(colorRes)

                b.tvHeartRateTime.text = DateFormatter.format(
                    heartRate.addTimeStamp,
                    StringDecoder.decode("", "")
                )

                b.tvHeartRateTime.setTextColor(colorRes)

                b.tvHeartRateLastMeasure.text = getString(
                    R.string.blood_pressure_LastMeasureTime,
                    DateFormatter.formatDuration(
                        System.currentTimeMillis() - heartRate.addTimeStamp,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                val colorRes = ContextCompat.getColor(ctx, R.color.t4)

                b.tvHeartRateValue.text = StringDecoder.decode("", "")
                b.tvHeartRateValue.setTextColor(colorRes)

                b.tvHeartRateUnit.setTextColor(colorRes)

                // With no reading, the heart icon is tinted with the same t4 color as the text.
                ContextCompat.getDrawable(ctx, R.drawable.svg_red_heart)?.apply {
                    DrawableCompat.setTint(this, colorRes)
                    b.ivHeartRate.setImageDrawable(this)
                }

                val currentTime = System.currentTimeMillis()

                b.tvHeartRateDate.text = DateFormatter.format(
                    currentTime,
                    StringDecoder.decode("", "")
                )

                b.tvHeartRateDate.setTextColor(colorRes)

                b.tvHeartRateTime.text = DateFormatter.format(
                    currentTime,
                    StringDecoder.decode("", "")
                )

                b.tvHeartRateTime.setTextColor(colorRes)

                b.tvHeartRateLastMeasure.setText(R.string.blood_pressure_FirstMessure)
            }
        }
        // Follows the same present/absent split as the two observers above, with unit conversion
        // added.
        viewModel.bloodGlucose.observe(this) { bloodGlucose ->
            val ctx = context ?: return@observe
            val b = binding ?: return@observe
            if (bloodGlucose != null) {
                val colorRes = ContextCompat.getColor(ctx, R.color.t1)
                // convert returns a pair with the value in .first and a unit with a label in
                // .second. The value is shown through Float.toString, so 5.5 shows as "5.5" and 6
                // as "6.0".
                val levelLevel = BloodGlucoseLevels.Converter.convert(bloodGlucose.bloodGlucoseValue, null)

                b.tvGlucoseValue.text = levelLevel.first.toFloat().toString()
                b.tvGlucoseValue.setTextColor(colorRes)

                b.tvGlucoseUnit.text = levelLevel.second.label
                b.tvGlucoseUnit.setTextColor(colorRes)

                b.tvGlucoseDate.text = DateFormatter.format(
                    bloodGlucose.addTimeStamp,
                    StringDecoder.decode("", "")
                )

                b.tvGlucoseDate.setTextColor(colorRes)

                b.tvGlucoseTime.text = DateFormatter.format(
                    bloodGlucose.addTimeStamp,
                    StringDecoder.decode("", "")
                )

                b.tvGlucoseTime.setTextColor(colorRes)

                b.tvGlucoseLastMeasure.text = getString(
                    R.string.blood_pressure_LastMeasureTime,
                    DateFormatter.formatDuration(
                        System.currentTimeMillis() - bloodGlucose.addTimeStamp,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                val colorRes = ContextCompat.getColor(ctx, R.color.t4)

                b.tvGlucoseValue.text = StringDecoder.decode("", "")
                b.tvGlucoseValue.setTextColor(colorRes)

                // With no reading, the unit label comes from BloodGlucoseLevels.unit, so the empty
                // card still names a unit.
                b.tvGlucoseUnit.text = BloodGlucoseLevels.unit.label
                b.tvGlucoseUnit.setTextColor(colorRes)

                val currentTime = System.currentTimeMillis()

                b.tvGlucoseDate.text = DateFormatter.format(
                    currentTime,
                    StringDecoder.decode("", "")
                )

                b.tvGlucoseDate.setTextColor(colorRes)

                b.tvGlucoseTime.text = DateFormatter.format(
                    currentTime,
                    StringDecoder.decode("", "")
                )

                b.tvGlucoseTime.setTextColor(colorRes)

                b.tvGlucoseLastMeasure.setText(R.string.blood_pressure_FirstMessure)
            }
        }

        // Each bus subscription is keyed by the event class name. It is delivered only while the
        // fragment is at least STARTED, on Main.immediate. A SessionEvent reloads blood pressure
        // unless blood pressure is the login type, whose card refreshCardVisibility hides.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            SessionEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: SessionEvent ->
            if (DeviceInfoProvider.getLoginState() != DeviceInfoProvider.LoginStateType.BLOOD_PRESSURE) {
                viewModel.loadBloodPressure()
            }
        }
        // A NotifyEvent reloads heart rate, skipped when heart rate is the login type and its card
        // is hidden.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            NotifyEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: NotifyEvent ->
            if (DeviceInfoProvider.getLoginState() != DeviceInfoProvider.LoginStateType.HEART_RATE) {
                viewModel.loadHeartRate()
            }
        }
        // A MessageEvent reloads blood glucose, skipped when blood glucose is the login type and
        // its card is hidden.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            MessageEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: MessageEvent ->
            if (DeviceInfoProvider.getLoginState() != DeviceInfoProvider.LoginStateType.BLOOD_GLUCOSE) {
                viewModel.loadBloodGlucose()
            }
        }

        // RESET always reruns the visibility and load pass. CHANGED reruns it only when event.flag
        // is true, and other kinds are ignored.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            StateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: StateEvent ->
            when (event.kind) {
                StateEvent.Kind.RESET -> {
                    refreshCardVisibility()
                }

                StateEvent.Kind.CHANGED -> {
                    if (event.flag) {
                        refreshCardVisibility()
                    }
                }

                else -> Unit
            }
        }

        // Reruns the full visibility and load pass on every RefreshEvent2, with no condition.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this,
            RefreshEvent2::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: RefreshEvent2 ->
            refreshCardVisibility()
        }
    }

    /**
     * A refresh reloads the two visible cards and, through refreshCardVisibility, also re-applies
     * card visibility for the current login state.
     */
    override fun onRefresh() {
        refreshCardVisibility()
    }


}
