package com.minolix.hp.ui.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.api.DeviceInfoProvider
import app.api.initJob
import app.ui.setFullscreen
import com.frame.mvvm.base.activity.BaseVmVbActivity
import com.frame.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import statusbar.TopViewHelper

/** The app's screen base: a ViewModel and a view binding of the types the screen names. */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /** Screens that set up their views and data in one hook override this; [initView] runs it. */
    open fun onInitData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) = onInitData(savedInstanceState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen but those that opt out (the splash) logs in with the backend while the user isn't logged in.
        if (needsLoginCheck() && !DeviceInfoProvider.isLoggedIn()) lifecycleScope.launch { initJob(null) }
    }

    /** Whether the app shows in the system's night mode. */
    fun isDarkMode(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    open fun isStatusBarHidden(): Boolean = false

    open fun isNetworkRequired(): Boolean = false

    open fun needsLoginCheck(): Boolean = true

    /** The screen's binding, typed as the screen names it. */
    fun viewBinding(): VB = binding

    /** The screen's binding, cast to the binding type the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("viewBindingAs")
    fun <T : ViewBinding> viewBinding(): T = binding as T

    /** Draws the window under the system bars ([fullscreen]) or inside them. */
    fun setFullScreen(fullscreen: Boolean, view: View?) = window.setFullscreen(fullscreen)

    /** Keeps [view]'s content below the status bar ([top]) by padding it once it is attached. */
    fun applyInsets(top: Boolean, view: View) {
        if (top) view.addOnAttachStateChangeListener(TopViewHelper.PaddingOnAttachListener(view, view, 0))
    }
}
