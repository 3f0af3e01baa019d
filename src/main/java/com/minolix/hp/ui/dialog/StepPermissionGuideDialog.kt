package com.minolix.hp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogStepPerGuideBinding

/** Explains the activity permission that sleep tracking needs: [onConfirm] goes on to allow it; [onDismiss] runs as it closes. */
class StepPermissionGuideDialog(
    private val onConfirm: () -> Unit = {},
    private val iconRes: Int = 0,
    private val onDismiss: () -> Unit = {},
    val type: GuideType = GuideType.SLEEP,
) : BaseVbBottomSheetDialogFragment<DialogStepPerGuideBinding>() {

    enum class GuideType { SLEEP }

    var title: String? = null
    var message: String? = null

    override fun initView(view: View, bundle: Bundle?) {
        // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
        if (bundle != null) return dismissAllowingStateLoss()
        binding?.apply {
            ivIcon.setImageResource(iconRes)
            title?.let { tvTitle.text = it }
            tvDesc.text = message
            tvConfirm.setOnClickListener {
                onConfirm()
                dismiss()
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}
