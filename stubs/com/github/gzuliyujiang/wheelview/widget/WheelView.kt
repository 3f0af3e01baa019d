// Stands in for gzuliyujiang's WheelPicker WheelView (not served): a wheel of items, shown as the framework's
// NumberPicker (its items and the current choice).
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    private var data: List<*> = emptyList<Any>()

    fun setData(data: List<*>) {
        this.data = data
        displayedValues = null
        minValue = 0
        maxValue = maxOf(0, data.size - 1)
        displayedValues = if (data.isEmpty()) null else data.map { it.toString() }.toTypedArray()
        value = 0
    }

    /** Turns the wheel to [value] when it is one of the items. */
    fun setDefaultValue(value: Any?) {
        data.indexOf(value).takeIf { it >= 0 }?.let { this.value = it }
    }

    fun getCurrentPosition(): Int = value
}
