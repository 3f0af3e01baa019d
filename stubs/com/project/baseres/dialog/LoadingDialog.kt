// Stand-in for the maker's resource library (com.project.baseres, absent): the loading dialog, a spinner with a text.
package com.project.baseres.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class LoadingDialog(val text: String = "") : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = this@LoadingDialog.text })
        }
        return Dialog(context).apply { setContentView(layout) }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded && !manager.isStateSaved) show(manager, TAG)
    }

    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "LoadingDialog"
    }
}
