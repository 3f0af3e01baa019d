// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): tells the server the user id changed (no server here).
package hg

import android.content.Context

class ChannelUpdateTask(val config: AppConfig, val context: Context?, val userId: String, val previousUserId: String?) : Runnable {
    override fun run() {}
}
