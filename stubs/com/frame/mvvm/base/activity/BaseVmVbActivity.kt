package com.frame.mvvm.base.activity

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.inflateBinding
import com.frame.mvvm.base.typeArgument
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** Stand-in for the mvvm library's activity base with a view binding of the type the subclass names. */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var binding: VB

    override fun setContent() {
        binding = createBinding(null)
        setContentView(binding.root)
    }

    protected fun createBinding(parent: ViewGroup?): VB =
        typeArgument<VB>(ViewBinding::class.java).inflateBinding(layoutInflater, parent)
}
