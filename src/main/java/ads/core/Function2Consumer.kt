/*
 * Adapts a Kotlin two-argument Unit function to Java's BiConsumer, forwarding accept straight to
 * invoke.
 */
package ads.core

import java.util.function.BiConsumer
import kotlin.jvm.functions.Function2

class Function2Consumer<T, U>(private val function: Function2<T, U, Unit>) : BiConsumer<T, U> {
    override fun accept(o: T, o1: U) {
        function.invoke(o, o1)
    }
}
