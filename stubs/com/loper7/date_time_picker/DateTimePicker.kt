// Stands in for loper7's date_time_picker DateTimePicker (not served): a date and time picker.
// It keeps the time it was given (or now) as the picked time; colours and text sizes are not drawn.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DateTimePicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var currentMillisecond: Long = System.currentTimeMillis()
        private set

    fun setDefaultMillisecond(time: Long) {
        currentMillisecond = time
    }

    fun setThemeColor(color: Int) {}

    fun setDividerColor(color: Int) {}

    fun setTextSize(normal: Int, selected: Int) {}
}
