package time

/** The app's clock: the current time in milliseconds. */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    private var lastId = 0L

    /** A new record id: the current time in milliseconds, above every id given before. */
    @JvmStatic
    @Synchronized
    fun nextId(): Long {
        lastId = maxOf(lastId + 1, System.currentTimeMillis())
        return lastId
    }
}
