// Stands in for loper7's date_time_picker DateTimePicker (not served): a date and time picker. As the library does, it
// shows the wheels of its layout (by default `layout_picker_ymdhm`: year, month, day, hour, minute, or the one given to
// setLayout) set to its time; a field without a wheel keeps its value.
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
    /** Each wheel, the calendar field it turns and the value its first item stands for. */
    private var wheels = bind(R.layout.layout_picker_ymdhm)

    init {
        show()
    }

    private fun bind(layout: Int): List<Triple<NumberPicker, Int, Int>> {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(layout, this, true)
        return listOfNotNull(
            root.findViewById<NumberPicker>(R.id.np_datetime_year)?.let { Triple(it, Calendar.YEAR, 0) },
            root.findViewById<NumberPicker>(R.id.np_datetime_month)?.let { Triple(it, Calendar.MONTH, 1) },
            root.findViewById<NumberPicker>(R.id.np_datetime_day)?.let { Triple(it, Calendar.DAY_OF_MONTH, 0) },
            root.findViewById<NumberPicker>(R.id.np_datetime_hour)?.let { Triple(it, Calendar.HOUR_OF_DAY, 0) },
            root.findViewById<NumberPicker>(R.id.np_datetime_minute)?.let { Triple(it, Calendar.MINUTE, 0) }
        ).onEach { (wheel, field, first) ->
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
    }

    private fun show() {
        for ((wheel, field, first) in wheels) {
            wheel.minValue = if (field == Calendar.YEAR) 1900 else calendar.getActualMinimum(field) + first
            wheel.maxValue = if (field == Calendar.YEAR) 2100 else calendar.getActualMaximum(field) + first
            wheel.value = calendar.get(field) + first
        }
    }

    /** Shows the wheels of [layout] in place of the current ones. */
    fun setLayout(layout: Int) {
        wheels = bind(layout)
        show()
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
