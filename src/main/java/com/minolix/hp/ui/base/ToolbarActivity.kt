package com.minolix.hp.ui.base

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityToolbarBinding

/** A screen under the app's toolbar: its binding goes into the toolbar layout's content frame. */
abstract class ToolbarActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    lateinit var toolbarBinding: ActivityToolbarBinding

    override fun setContent() {
        toolbarBinding = ActivityToolbarBinding.inflate(layoutInflater)
        binding = createBinding(toolbarBinding.flyContent)
        toolbarBinding.flyContent.addView(binding.root)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setContentView(toolbarBinding.root)
        getToolbarColor().takeIf { it != 0 }?.let { toolbarBinding.toolbar.setBackgroundResource(it) }
    }

    /** Whether the screen may be closed by swiping from its edge (screens that must not say false). */
    open fun canSwipeBack(): Boolean = true

    /** The toolbar's background colour resource, 0 for the layout's own. */
    open fun getToolbarColor(): Int = 0

    fun setToolbarTitle(title: String) {
        toolbarBinding.tvTitle.text = title
    }

    /** Shows one icon at the toolbar's right end; a click on it goes to [listener]. */
    fun setToolbarRightIcon(@DrawableRes icon: Int, listener: View.OnClickListener) {
        toolbarBinding.toolbar.menu.clear()
        toolbarBinding.toolbar.menu.add(icon.toString()).setIcon(icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbarBinding.toolbar.setOnMenuItemClickListener { listener.onClick(toolbarBinding.toolbar); true }
    }

    /** Subscribes the screen to its ViewModel's data and the event bus; runs after initView. */
    open fun initObserver() {}

    /** Loads the screen's data; runs after initObserver. */
    open fun loadData() = reload()

    /** Loads (again) what the screen shows; [loadData] runs it by default. */
    open fun reload() {}

    override fun observeData() {
        initObserver()
        loadData()
    }

    /** Adds a text item to the toolbar's menu that runs [action] when tapped. */
    fun addMenuItem(title: String, action: () -> Unit) {
        toolbarBinding.toolbar.menu.add(title).apply {
            setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener { action(); true }
        }
    }

    /** Adds [view] at the toolbar's right end, sized and spaced by [params]. */
    fun addRightButton(view: View, params: ViewGroup.MarginLayoutParams) {
        toolbarBinding.toolbar.addView(view, Toolbar.LayoutParams(params).apply { gravity = Gravity.END })
    }

    /** Shows the toolbar's back arrow, which closes the screen. */
    fun showBack() {
        toolbarBinding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
}
