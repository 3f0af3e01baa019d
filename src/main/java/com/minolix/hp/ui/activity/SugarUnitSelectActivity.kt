/*
 * Lets the user pick the blood glucose unit: taps on the two labels change only the local selected
 * value and the two switches, and only the next button writes it to BloodGlucoseLevels.unit before
 * closing. Leaving any other way keeps the stored unit.
 */
package com.minolix.hp.ui.activity

import android.os.Bundle
import app.repository.BloodGlucoseLevels
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivitySugarUnitSelectBinding
import com.minolix.hp.ui.base.ToolbarActivity

/** Chooses the unit blood glucose values are entered and shown in. */
class SugarUnitSelectActivity : ToolbarActivity<BaseViewModel, ActivitySugarUnitSelectBinding>() {
    /**
     * Starts from the stored unit so the matching switch is marked when the screen opens.
     */
    private var selected = BloodGlucoseLevels.unit

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_SelectUnit3))
        binding.mgText.text = BloodGlucoseLevels.UnitType.MG_DL.label
        binding.mmText.text = BloodGlucoseLevels.UnitType.MMOL_L.label
        binding.mgText.setThrottledClickListener { select(BloodGlucoseLevels.UnitType.MG_DL) }
        binding.mmText.setThrottledClickListener { select(BloodGlucoseLevels.UnitType.MMOL_L) }
        binding.nextText.setThrottledClickListener {
            BloodGlucoseLevels.unit = selected
            finish()
        }
        // Applies the stored unit to the switches before any tap.
        select(selected)
    }

    private fun select(unit: BloodGlucoseLevels.UnitType) {
        selected = unit
        // Both flags come from the same value, so at most one switch is selected.
        binding.mgSwitch.isSelected = unit == BloodGlucoseLevels.UnitType.MG_DL
        binding.mmSwitch.isSelected = unit == BloodGlucoseLevels.UnitType.MMOL_L
    }
}
