/*
 * Bottom sheet for choosing how often a medicine is taken: it highlights the frequency passed in
 * and reports a new choice through onFrequencySelected. Every-day and interval taps go through
 * selectFrequency, while workday and weekend taps are handed to listener objects that receive this
 * dialog. The constructor's values are read only in initView.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.click.MultiActionClickListener
import app.click.TreatmentActionClickListener
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.Utils
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogMedicineFrequencyBinding
import com.minolix.hp.db.entity.Frequency

/**
 * Defaults of EVERY_DAY and a no-op callback let the class be constructed with no arguments.
 */
class MedicineFrequencyBottomDialog(
    private val frequency: Frequency = Frequency.EVERY_DAY,
    private val onFrequencySelected: (Frequency) -> Unit = {},
) : BaseVbBottomSheetDialogFragment<DialogMedicineFrequencyBinding>() {

    companion object {
        private const val STYLE_NORMAL = 0
    }

    // onDismiss 回调
    val dismissCallback: (() -> Unit)? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.apply {
            everyDayView.setOnClickListener {
                selectFrequency(Frequency.EVERY_DAY)
            }
            intervalView.setOnClickListener {
                selectFrequency(Frequency.INTERVAL)
            }
            workdayView.setOnClickListener(TreatmentActionClickListener(this@MedicineFrequencyBottomDialog, 1))
            weekendView.setOnClickListener(MultiActionClickListener(this@MedicineFrequencyBottomDialog, 1))
        }

        val unSelectedColor = ContextCompat.getColor(Utils.getApp(), R.color.t1)
        val selectedColor = ContextCompat.getColor(Utils.getApp(), R.color.c5)

        binding?.apply {

            // All four options are reset to the unselected color first, and then only the one
            // matching frequency is recolored; for example, WORKDAY leaves three options in t1 and
            // workday in c5, while any other value leaves all four unselected.
            everyDayView.setTextColor(unSelectedColor)
            intervalView.setTextColor(unSelectedColor)
            workdayView.setTextColor(unSelectedColor)
            weekendView.setTextColor(unSelectedColor)

            when (frequency) {
                Frequency.EVERY_DAY -> everyDayView.setTextColor(selectedColor)
                Frequency.INTERVAL -> intervalView.setTextColor(selectedColor)
                Frequency.WORKDAY -> workdayView.setTextColor(selectedColor)
                Frequency.WEEKEND -> weekendView.setTextColor(selectedColor)
                else -> {}
            }


        }
    }

    fun selectFrequency(selectedFrequency: Frequency) {
        // The callback runs before the sheet closes, and dismissAllowingStateLoss lets the close
        // go through even if the state has already been saved.
        onFrequencySelected(selectedFrequency)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
