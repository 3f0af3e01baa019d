// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): a hook run when it starts.
package ag

fun interface InitHook {
    fun onInit()
}
