// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its session.
package kg

import android.content.Context

object SessionHelper {
    fun reset(context: Context?) {}
}
