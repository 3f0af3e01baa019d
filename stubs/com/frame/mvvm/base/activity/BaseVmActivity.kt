package com.frame.mvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.frame.mvvm.base.typeArgument
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * Stand-in for the maker's mvvm library's activity base: creates the ViewModel of the type the
 * subclass names, sets the content, then calls [initView], [initData] and [observeData].
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeData() {}

    /** Loads the screen's data; runs after [initView]. */
    open fun initData() {}

    /** Sets the content view; the binding base inflates its binding here. */
    protected abstract fun setContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent()
        viewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        initView(savedInstanceState)
        initData()
        observeData()
    }
}
