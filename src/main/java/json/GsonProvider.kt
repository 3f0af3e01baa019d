package json

import com.google.gson.Gson

/** The app's one Gson instance. */
object GsonProvider {
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun gson(): Gson = gson
}
