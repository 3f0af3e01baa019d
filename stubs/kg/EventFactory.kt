// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its built-in events.
package kg

object EventFactory {
    fun createResetEvent(): Any = "reset"
}
