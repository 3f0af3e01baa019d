// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; this piece sits in the minified
// package executor): runs its tasks; payments run on the main thread, where the store flow opens.
package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutor {
    val payExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    fun execute(task: Runnable, executor: Executor) = executor.execute(task)
}
