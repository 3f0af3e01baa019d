/*
 * Lets the user pick a time in a bottom sheet. The time picker is themed and optionally preset
 * from initialMillis, and the confirm button's visibility, background and click handling are set
 * by the constructor. On every dismissal, including the close button, the picker's current value
 * is normalized by DateFormatter and passed to onDismissCallback. A switch reports each toggle to
 * onCheckedCallback.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.splash.PanelClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogSleepPickTimeBinding
import util.DateFormatter
class SleepPickTimeBottomDialog(private val initialMillis:Long? = null, val onPickCallback:((Long)-> Unit)?=null
                                , private val onCheckedCallback:((Boolean)-> Unit)?=null,private val onDismissCallback:((Long)-> Unit)?=null
                                ,private val showTimeRow:Boolean=true
                                ,private val checkedByDefault:Boolean=false
                                ,private val showDivider:Boolean=false,
                                private val backgroundRes: Int? = null ) :
    BaseVbBottomSheetDialogFragment<DialogSleepPickTimeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.apply {
            timePicker.setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
            timePicker.setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
            timePicker.setTextSize(24, 28)
            // Without initialMillis the picker keeps its own default.
            initialMillis?.let { timePicker.setDefaultMillisecond(it) }
            backgroundRes?.let {
                btnConfirm.setBackgroundResource(it)
            }

            // Although the flag is named showTimeRow, it controls the confirm button's visibility.
            btnConfirm.setOnClickListener(PanelClickListener(1, this, this@SleepPickTimeBottomDialog))
            btnConfirm.visibility = if (showTimeRow) View.VISIBLE else View.GONE
            divider.visibility = if (showDivider) View.VISIBLE else View.GONE
            switchView.isChecked = checkedByDefault
            onCheckedCallback?.let {
                // The listener is attached only when a callback exists, and after isChecked was
                // set, so the default state is not reported as a change.
                switchView.setOnCheckedChangeListener { _, isChecked -> it(isChecked) }
            }
            btnClose.setOnClickListener { dismiss() }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the binding is already gone, 0 is normalized instead of a picked value.
        val pickedTime = DateFormatter.normalizeTime(binding?.timePicker?.getMillisecond() ?: 0L)
        onDismissCallback?.invoke(pickedTime)
    }
}
