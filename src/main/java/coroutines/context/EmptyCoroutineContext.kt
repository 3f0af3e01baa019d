/*
 * A singleton context that holds no elements. Lookups return null, folds return the initial value,
 * and adding another context just returns that context.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

public object EmptyCoroutineContext : CoroutineContext, Serializable {
    /**
     * Deserialization yields this singleton rather than a second instance.
     */
    private fun readResolve(): Any = EmptyCoroutineContext

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    override fun <E : Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun toString(): String = "EmptyCoroutineContext"
}
