package com.minolix.hp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The wheel the cup size is turned on: holds its value and tells its listener of each change. */
class TuneWheelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var listener: ((Int) -> Unit)? = null

    var value: Int = 0
        set(v) {
            field = v
            listener?.invoke(v)
        }

    fun setValueChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }
}
