/*
 * Forwards a non-null result to callback; a null result instead runs the lambda held in
 * handlerRef, read at call time.
 */
package deeplink

import kotlin.jvm.internal.Ref

class BooleanResultHandler(
    private val handlerRef: Ref.ObjectRef<() -> Boolean>,
    private val callback: (Boolean) -> Unit
) : (Boolean?) -> Unit {
    override  fun invoke(isReported: Boolean?) {
        if (isReported == null) {
            handlerRef.element()
        } else {
            callback(isReported)
        }
    }

   }
