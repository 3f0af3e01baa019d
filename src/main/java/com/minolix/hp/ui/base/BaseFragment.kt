package com.minolix.hp.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.fragment.BaseVmFragment
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** The app's fragment base: a ViewModel and a view binding of the types the fragment names. */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM, VB>() {
    /** The screen hosting this fragment. */
    fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
}
