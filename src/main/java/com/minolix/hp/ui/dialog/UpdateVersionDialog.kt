/*
 * Declares a plain dialog fragment whose content comes from the update-version view binding, set
 * up in onViewCreated once that binding exists.
 */
package com.minolix.hp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.databinding.DialogUpdateVersionBinding

class UpdateVersionDialog :BaseVbDialogFragment<DialogUpdateVersionBinding>() {
    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            throw NullPointerException()
        }
    }
}
