/*
 * A SelectClause generic in E that takes no constructor arguments; it can be wrapped by WaiterEB.
 */
package channels

import coroutines.SelectClause
import concurrent.SelectInstance

class Waiter<E>(
) : SelectClause {
    override fun onSelected(
        select: SelectInstance<*>,
        index: Int
    ) {

        throw NullPointerException()
    }
}
