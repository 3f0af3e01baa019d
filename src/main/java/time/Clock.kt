package time

/** The app's clock: the current time in milliseconds. */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
