/*
 * Supplies the text shown for numeric picker values: 1 to 12 become a short month name from the
 * default locale's symbols, and any other number stays as its decimal digits. Small static helpers
 * for formatting, joining strings and verbose logging sit alongside it.
 */
package com.anythink.core.a

import com.ironsource.mediationsdk.logger.IronLog
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.text.DateFormatSymbols
import java.util.Arrays
import java.util.Locale

object d_2 : NumberPicker.b_2 {

    /** Formats [format] with the first [count] entries of [args]. */
    @JvmStatic
    fun b(args: Array<Any?>, count: Int, format: String, label: String): String =
        String.format(format, *Arrays.copyOf(args, count))

    /**
     * Joins the three strings in order into a new builder that the caller can keep appending to.
     */
    @JvmStatic
    fun c(first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)

    /** Appends both parts to [builder] and logs the whole text as verbose. */
    @JvmStatic
    fun d(builder: StringBuilder, first: String, second: String, log: IronLog) {
        builder.append(first)
        builder.append(second)
        log.verbose(builder.toString())
    }

    /**
     * In an English locale, 2 gives "Feb" and 13 gives "13"; 0 and negative numbers also fall
     * through to their digits.
     */
    override fun a(value: Int): String {
        val str = value.toString()
        return if (value in 1..12) {
            // The value is one-based, but the months array is zero-based, hence the minus one.
            val monthName = DateFormatSymbols(
                Locale.getDefault()
            ).months[value - 1]
            // Names of three characters or fewer are kept whole, so substring never runs past the
            // end.
            if (monthName.length > 3) monthName.substring(0, 3) else monthName
        } else {
            str
        }
    }
}
