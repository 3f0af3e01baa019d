package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.databinding.DialogDateSelectBinding

/** Picks a date, a time or both, starting at [timeInMillis]; OK hands the picked time to [listener]. */
class DateSelectDialog(
    private val timeInMillis: Long = 0L,
    private val dateMode: DateSelectMode = DateSelectMode.DATE_TIME,
    private val listener: (Long) -> Unit = {}
) : BaseVbDialogFragment<DialogDateSelectBinding>() {

    enum class DateSelectMode { DATE_TIME, DATE, TIME, BIRTH_DATE }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        val vb = binding ?: return
        vb.pickerView.setLayout(when (dateMode) {
            DateSelectMode.DATE_TIME -> R.layout.layout_picker_ymdhm
            DateSelectMode.DATE, DateSelectMode.BIRTH_DATE -> R.layout.layout_picker_ymd
            DateSelectMode.TIME -> R.layout.layout_picker_hhmm
        })
        vb.pickerView.setDefaultMillisecond(timeInMillis)
        vb.okView.setThrottledClickListener {
            listener(vb.pickerView.getMillisecond())
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager) = showDialog(manager)
}
