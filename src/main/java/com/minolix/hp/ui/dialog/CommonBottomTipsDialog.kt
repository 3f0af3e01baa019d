/*
 * Bottom-sheet dialog whose view setup blanks the title and description and removes the icon
 * image.
 */
package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View

import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogCommonBottomTipsBinding

class CommonBottomTipsDialog : BaseVbBottomSheetDialogFragment<DialogCommonBottomTipsBinding>() {

    override fun initView(view: View, bundle: Bundle?) {
        binding?.run {
            tvTitle.text = null
            tvDesc.text = null
            // Resource id 0 sets no drawable, so any image given in the layout is cleared.
            ivIcon.setImageResource(0)
        }
    }
}
