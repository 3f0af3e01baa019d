/*
 * Holds one SelectClause and shows it in its toString output.
 */
package channels

import coroutines.SelectClause

class WaiterEB(
    val waiter: SelectClause
) {
    override fun toString(): String = "WaiterEB(${waiter.toString()})"
}
