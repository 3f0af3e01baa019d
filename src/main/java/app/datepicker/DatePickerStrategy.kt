/*
 * Defines a chainable strategy type whose implementations return a strategy after taking a value,
 * binding a picker or copying, and shares one helper that counts the days in a month.
 */
package app.datepicker

import com.loper7.date_time_picker.number_picker.NumberPicker

import java.util.Calendar

abstract class DatePickerStrategy {
    abstract fun withValue(value: Int): DatePickerStrategy

    abstract fun bindPicker(type: Int, picker: NumberPicker): DatePickerStrategy

    abstract fun copy(): DatePickerStrategy

    /**
     * Returns 0 for a null or non-positive year or a negative month; month is zero-based as
     * Calendar expects, so (2024, 1) gives 29.
     */
    fun maxDayOfMonth(year: Int?, month: Int?): Int {
        // 检查输入是否有效
        if (year == null || month == null || year <= 0 || month < 0) {
            return 0
        }

        return try {
            val calendar = Calendar.getInstance()
            calendar.clear() // 清除所有字段，以避免当前日期干扰
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            0
        }
    }
}
