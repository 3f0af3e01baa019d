// Stands in for loper7's date_time_picker DateTimePicker (not served): a date and time picker.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DateTimePicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var millisecond: Long = System.currentTimeMillis()

    fun setThemeColor(color: Int) {}

    fun setDividerColor(color: Int) {}

    fun setTextSize(normal: Int, selected: Int) {}

    /** The time the picker shows first. */
    fun setDefaultMillisecond(time: Long) {
        millisecond = time
    }

    /** The time the picker shows now. */
    fun getMillisecond(): Long = millisecond
}
