package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The app's date and time helper. */
object DateFormatter {
    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /** The number of the day of [time] (days since 1970, local time). */
    @JvmStatic
    fun dayNumber(time: Long): Int = ((time + TimeZone.getDefault().getOffset(time)) / 86_400_000L).toInt()

    /** Today's time at [hour]:[minute] (minute 0 when null). */
    @JvmStatic
    fun timeOfDay(hour: Int, minute: Int?): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute ?: 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Day of the week of [time], Monday 1 to Sunday 7. */
    @JvmStatic
    fun ftKey(time: Long): Int {
        val day = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_WEEK)
        return if (day == Calendar.SUNDAY) 7 else day - 1
    }

    /** Hour of the day of [date], 0 to 23. */
    @JvmStatic
    fun getHourOfDay(date: java.util.Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.HOUR_OF_DAY)

    /** Minute of the hour of [date], 0 to 59. */
    @JvmStatic
    fun getMinute(date: java.util.Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MINUTE)

    /** Midnight at the start of the day of [time]. */
    @JvmStatic
    fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** [time]'s time of day on today's date (the frame the sleep times are kept in). */
    @JvmStatic
    fun timeOf(time: Long): Long {
        val c = Calendar.getInstance().apply { timeInMillis = time }
        return timeOfDay(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)) + c.get(Calendar.SECOND) * 1000L
    }

    /** Now, on today's date. */
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun isValidTime(time: Long): Boolean = time > 0L

    @JvmStatic
    fun toMillis(hour: Int, minute: Int): Long = timeOfDay(hour, minute)

    /** A picked time of day, without its seconds, on today's date. */
    @JvmStatic
    fun normalizeTime(time: Long): Long = timeOf(time) / 60000L * 60000L

    @JvmStatic
    fun format(time: Long, pattern: String): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(java.util.Date(time))

    /** [time] written with the date pattern [pattern]. */
    @JvmStatic
    fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Whole [unit]s (in milliseconds) from [time] to [now]. */
    @JvmStatic
    fun elapsed(now: Long, time: Long, unit: Long): Long = (now - time) / unit

    /** [date] written with the date pattern [pattern]. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The start (00:00) of [time]'s day. */
    @JvmStatic
    fun dayTime(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A span of [duration] milliseconds in whole days, followed by the word [days]. */
    @JvmStatic
    fun formatDuration(duration: Long, days: String): String = "${duration / 86_400_000L} $days"

    /** A play time of [duration] milliseconds as minutes:seconds. */
    @JvmStatic
    fun formatDuration(duration: Long): String = String.format(Locale.US, "%02d:%02d", duration / 60_000L, duration / 1000L % 60)
}
