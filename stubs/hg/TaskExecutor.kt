// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): the thread its events are handled on.
package hg

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutor {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun init(context: Context?) {}

    companion object {
        @JvmField
        val instance = TaskExecutor()

        @JvmField
        var started = false
    }
}
