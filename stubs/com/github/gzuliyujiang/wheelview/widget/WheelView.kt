// Stands in for gzuliyujiang's WheelPicker WheelView (not served): a wheel of items.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var data: List<*> = emptyList<Any>()
    private var position = 0

    fun setData(data: List<*>) {
        this.data = data
        position = 0
    }

    /** Turns the wheel to [value] when it is one of the items. */
    fun setDefaultValue(value: Any?) {
        data.indexOf(value).takeIf { it >= 0 }?.let { position = it }
    }

    fun getCurrentPosition(): Int = position
}
