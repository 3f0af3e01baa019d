/*
 * Dialog that only displays its bound layout; initView sets nothing, so there is no state and
 * there are no callbacks.
 */
package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.databinding.DialogLoadingExportDataBinding

class ExportDataLoadingDialog: BaseVbDialogFragment<DialogLoadingExportDataBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {

        }
    }


}
