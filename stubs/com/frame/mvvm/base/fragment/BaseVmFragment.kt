package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.inflateBinding
import com.frame.mvvm.base.typeArgument
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Stand-in for the mvvm library's fragment base: inflates the binding and creates the ViewModel of
 * the types the subclass names, then calls [initView] and [observeData]; [binding] is null once the
 * view is gone.
 */
abstract class BaseVmFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    var binding: VB? = null
    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = typeArgument<VB>(ViewBinding::class.java).inflateBinding(inflater, container)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        initView(savedInstanceState)
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
