package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.binding.setThrottledClickListener
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogCommonBottomScrollListBinding

/** A bottom sheet with a wheel of [list], turned to [selectStr]; OK hands the chosen position to [listener]. */
class CommonBottomScrollListDialog(
    private val list: List<String> = emptyList(),
    private val selectStr: String = "",
    private val listener: (Int) -> Unit = {}
) : BaseVbBottomSheetDialogFragment<DialogCommonBottomScrollListBinding>() {

    override fun initView(view: View, bundle: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (bundle != null) return dismissAllowingStateLoss()
        val vb = binding ?: return
        vb.wheelView.setData(list)
        vb.wheelView.setDefaultValue(selectStr)
        vb.okView.setThrottledClickListener {
            listener(vb.wheelView.getCurrentPosition())
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager) = showDialog(manager)
}
