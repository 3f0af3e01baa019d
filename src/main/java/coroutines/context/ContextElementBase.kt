/*
 * A base for context elements that carry their own key. fold applies the operation once, to this
 * element alone.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

public abstract class ContextElementBase(override val key: CoroutineContext.Key<*>) : Element {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(initial, this)
}
