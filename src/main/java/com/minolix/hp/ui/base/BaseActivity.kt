package com.minolix.hp.ui.base

import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** The app's screen base: a ViewModel and a view binding of the types the screen names. */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>()
