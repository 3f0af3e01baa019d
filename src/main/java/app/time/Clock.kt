/*
 * Gives the current wall-clock time in epoch milliseconds.
 */
package app.time

object Clock {
    fun now(): Long = System.currentTimeMillis()
}
