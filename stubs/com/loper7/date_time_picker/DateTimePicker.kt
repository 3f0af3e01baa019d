// Stands in for loper7's date_time_picker DateTimePicker (not served): a date and time picker. As the library does by
// default, it shows the wheels of its layout (`layout_picker_ymdhm`: year, month, day, hour, minute) set to its time.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.appsky.minolix.healthtracker.R
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

class DateTimePicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val calendar = Calendar.getInstance()
    private val root = LayoutInflater.from(context).inflate(R.layout.layout_picker_ymdhm, this, true)
    /** Each wheel, the calendar field it turns and the value its first item stands for. */
    private val wheels = listOf(
        Triple(root.findViewById<NumberPicker>(R.id.np_datetime_year)!!, Calendar.YEAR, 0),
        Triple(root.findViewById<NumberPicker>(R.id.np_datetime_month)!!, Calendar.MONTH, 1),
        Triple(root.findViewById<NumberPicker>(R.id.np_datetime_day)!!, Calendar.DAY_OF_MONTH, 0),
        Triple(root.findViewById<NumberPicker>(R.id.np_datetime_hour)!!, Calendar.HOUR_OF_DAY, 0),
        Triple(root.findViewById<NumberPicker>(R.id.np_datetime_minute)!!, Calendar.MINUTE, 0)
    )

    init {
        for ((wheel, field, first) in wheels) {
            wheel.setOnValueChangedListener { _, _, value ->
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(field, value - first)
                    calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                } else calendar.set(field, value - first)
                show()
            }
        }
        show()
    }

    private fun show() {
        for ((wheel, field, first) in wheels) {
            wheel.minValue = if (field == Calendar.YEAR) 1900 else calendar.getActualMinimum(field) + first
            wheel.maxValue = if (field == Calendar.YEAR) 2100 else calendar.getActualMaximum(field) + first
            wheel.value = calendar.get(field) + first
        }
    }

    fun setThemeColor(color: Int) {}

    fun setDividerColor(color: Int) {}

    fun setTextSize(normal: Int, selected: Int) {}

    /** The time the picker shows first. */
    fun setDefaultMillisecond(time: Long) {
        calendar.timeInMillis = time
        show()
    }

    /** The time the picker shows now. */
    fun getMillisecond(): Long = calendar.timeInMillis
}
