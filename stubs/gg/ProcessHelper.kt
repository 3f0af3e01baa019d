// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its process facts and background runner.
package gg

import java.util.concurrent.Executors

object ProcessHelper {
    @JvmField
    var isMainProcess: Boolean? = null

    private val executor = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
