// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): sends one event (there is no analytics server here, so it sends nothing).
package hg

import android.content.Context
import com.google.gson.JsonObject

class EventTask(val executor: TaskExecutor, val name: String, val params: JsonObject?, val context: Context?) : Runnable {
    override fun run() {}
}
