/*
 * Handles the add-measurement menu: each selected measurement type opens its own screen from the
 * host activity, and collapsing the menu turns the add icon back to its resting angle.
 */
package com.minolix.hp.ui.fragment.home

import app.repository.MeasureType
import com.minolix.hp.databinding.FragmentMainBinding
import com.minolix.hp.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.activity.pressure.AddPressureActivity
import com.minolix.hp.ui.view.MeasureAddView

// Used for handling item selections and collapsing the MeasureAddView
internal class MeasureAddActionListener(
    private val fragment: PressureFragment,
    private val binding: FragmentMainBinding
) : MeasureAddView.Listener {
    override fun onTypeSelected(measureType: MeasureType) {
        // Pressure opens the add screen in ADD mode with no existing record, while heart rate and
        // sugar open with a fixed source. Any other type does nothing.
        when (measureType) {
            MeasureType.PRESSURE -> AddPressureActivity.start(
                fragment.hostActivity(), AddPressureActivity.Mode.ADD, null
            )

            MeasureType.HEART_RATE -> HeartRateActivity.start(
                fragment.hostActivity(), HeartRateActivity.Source.MEASURE
            )

            MeasureType.SUGAR -> BloodGlucoseRecordDetailsActivity.start(
                fragment.hostActivity(), BloodGlucoseRecordDetailsActivity.Source.DETAIL
            )

            else -> {}
        }
    }

    override fun onCollapsed() {
        // Animates the add icon's rotation back to zero degrees.
        binding.ivAdd.animate().rotation(0f)
    }
}
