/*
 * A key that sits under a base key and narrows an element to E through safeCast.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

public abstract class ContextKeyBase<B: Element, E: B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (element: CoroutineContext.Element) -> E?
): CoroutineContext.Key<E> {

    /**
     * For a chain of nested keys, this resolves to the root key that is not a ContextKeyBase.
     */
    val topKey: CoroutineContext.Key<*> =
        if (baseKey is ContextKeyBase<*, *>)
            baseKey.topKey
        else baseKey

}
