package com.minolix.hp.ui.widget.torvimex

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.torvimex.input.KeyboardVisibilityListener

/** Has [helper] check the keyboard on each layout of the window while [input] is attached. */
class KeyboardBinder(activity: Activity, helper: KeyboardStateHelper, input: EditText) {
    init {
        val listener = KeyboardVisibilityListener(helper)
        val window = activity.window.decorView
        input.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = window.viewTreeObserver.addOnGlobalLayoutListener(listener)
            override fun onViewDetachedFromWindow(v: View) = window.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        })
    }
}
