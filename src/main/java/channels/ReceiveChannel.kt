/*
 * Receiving side of a channel: suspend for an element, iterate, try a non-suspending receive, or
 * cancel with a cause.
 */
package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

interface ReceiveChannel<E> {


    suspend fun receive(): E


    fun iterator(): ChannelIterator<E>


    fun tryReceive(): Any

    fun cancel(cause: CancellationException?)
}
