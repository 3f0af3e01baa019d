// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): where the app's attribution callback is kept.
package hg

import app.analytics.AttributionCallback

object ServiceLocator {
    @JvmField
    var attributionCallback: AttributionCallback? = null
}
