package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.inflateBinding
import com.frame.mvvm.base.typeArgument
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Stand-in for the mvvm library's bottom-sheet dialog base with a view binding. */
abstract class BaseVbBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    var binding: VB? = null

    open fun initView(view: View, bundle: Bundle?) {}

    fun showDialog(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = typeArgument<VB>(ViewBinding::class.java).inflateBinding(inflater, container)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
