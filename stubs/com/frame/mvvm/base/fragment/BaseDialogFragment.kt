package com.frame.mvvm.base.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Stand-in for the mvvm library's dialog base: a DialogFragment shown by [showDialog]. */
open class BaseDialogFragment : DialogFragment() {
    fun showDialog(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
