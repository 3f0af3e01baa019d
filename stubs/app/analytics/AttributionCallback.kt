// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): the callback it hands attribution data to (this interface of it sits renamed in package app.analytics).
package app.analytics

fun interface AttributionCallback {
    fun onAttribution(data: Map<String, Any?>)
}
