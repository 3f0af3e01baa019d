package com.minolix.hp.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.fragment.BaseVmFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** The app's fragment base: a ViewModel and a view binding of the types the fragment names. */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM, VB>() {
    /** The screen hosting this fragment. */
    fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    fun hostContext(): Context = requireContext()

    /** The fragment's ViewModel. */
    fun viewModel(): VM = viewModel

    /** Observes the ViewModel's data; runs once the view is set up. */
    open fun observeViewModel() {}

    /** Observes bus events; runs once the view is set up. */
    open fun observeEvents() {}

    /** Reloads what the page shows; runs each time the page comes to the front. */
    open fun onRefresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }
}
