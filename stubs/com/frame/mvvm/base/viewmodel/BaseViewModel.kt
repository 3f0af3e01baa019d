package com.frame.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** Stand-in for the maker's mvvm library's ViewModel base: a plain androidx ViewModel. */
open class BaseViewModel : ViewModel()
