// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its settings and event queue.
// There is no analytics server here: posted events are dropped.
package hg

import android.content.Context
import ag.InitHook

class AppConfig {
    var context: Context? = null
    var versionCode = 0
    var appKey: String? = null
    var serverUrl: String? = null
    var extra: Any? = null
    var language: String? = null
    var extraInfo: String? = null
    var extraData: String? = null
    var userId: String? = null
    val pushActivityNames = ArrayList<String>()
    var initHook: InitHook? = null

    fun start(context: Context?) {
        initHook?.onInit()
    }

    fun post(event: Any) {}

    companion object {
        @JvmField
        var deferredEntryEnabled = false

        @JvmField
        val instance = AppConfig()

        fun infoOf(context: Context?): String = ""
    }
}
