// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): its environment values.
package va

object SdkEnv {
    @JvmField
    var debug = false

    private val values = HashMap<String, String?>()

    fun put(key: String, value: String?) {
        values[key] = value
    }

    fun print(message: String) {}
}
