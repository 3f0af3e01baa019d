/*
 * A continuation contract with a context and an untyped resume result.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

public interface Continuation2<in T> {
    
    public val context: CoroutineContext

    public fun resumeWith(result: Any)
}
