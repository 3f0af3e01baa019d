/*
 * A context element that wraps continuations and later releases them. It is found in a context
 * through its companion Key.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

public interface ContinuationInterceptor : CoroutineContext.Element {

    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation2<T>): Continuation2<T>

    public fun releaseInterceptedContinuation(continuation: Continuation2<*>)

}
