/*
 * Sending side of a channel, with suspending and non-suspending sends, closing, close handlers and
 * a select clause.
 */
package channels

import select.SelectClause2

public interface SendChannel<in E> {

    suspend fun send(
        element: E
    )

    /**
     * offer wraps trySend: a Failed result throws its exception, or returns false when exceptionOf
     * gives none; any other result returns true.
     */
    public fun offer(
        element: E
    ): Boolean {
        val result = trySend(element)
        return when {
            result is ChannelResult.Failed -> {
                val cause = ChannelResult.exceptionOf(result) ?: return false
                throw cause
            }

            else -> true
        }
    }

    public fun trySend(
        element: E
    ): Any

    public val isClosedForSend: Boolean

    public val onSend: SelectClause2<E, SendChannel<E>>

    public fun close(cause: Throwable? = null): Boolean

    public fun invokeOnClose(
        handler: (cause: Throwable?) -> Unit
    )
}
