/*
 * Turns a two-argument Kotlin function into a java.util.Comparator by forwarding each compare call
 * to it.
 */
package ads

import java.util.Comparator

class FunctionComparator<T>(val comparison: (T, T) -> Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = comparison(a, b)
}
