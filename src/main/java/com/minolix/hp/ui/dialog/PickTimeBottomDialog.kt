/*
 * Bottom-sheet time picker that opens at initialMillis when one is given and passes the picked
 * time, in milliseconds, to onTimeSelected on confirm. A clear button is shown only when
 * onClearClick is supplied. Every button closes the sheet after running its callback.
 */
package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogPickTimeBinding

/**
 *  @description：时间选择器
 */
class PickTimeBottomDialog(private val initialMillis: Long? = null, private val onTimeSelected: (Long) -> Unit = {}, private val onClearClick: (() -> Unit)? = null, val backgroundRes: Int? = null) :
    BaseVbBottomSheetDialogFragment<DialogPickTimeBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val onDismissCallback: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.apply {
            timePicker.setThemeColor(ContextCompat.getColor(requireContext(), R.color.t1))
            timePicker.setDividerColor(ContextCompat.getColor(requireContext(), R.color.i1_4))
            timePicker.setTextSize(24, 28)
            // Without initialMillis, the picker keeps whatever start time it sets for itself.
            initialMillis?.let { timePicker.setDefaultMillisecond(it) }
            backgroundRes?.let { confirmButton.setBackgroundResource(it) }
            confirmButton.setOnClickListener {
                // The time is read from the picker when confirm is tapped, and the callback runs
                // before the sheet closes.
                onTimeSelected(timePicker.getMillisecond())
                dismiss()
            }
            // With no onClearClick, the clear button is removed from the layout, so the only
            // outcomes are confirm or close.
            onClearClick?.let {
                clearButton.setOnClickListener {
                    onClearClick.invoke()
                    dismiss()
                }
            } ?: run {
                clearButton.setVisibility(View.GONE)
            }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
