package common

import com.google.gson.JsonObject

/** Stand-in for the network library's common request parameters: a JSON object the caller fills. */
object CommonParams {
    @JvmStatic
    fun create(): JsonObject = JsonObject()
}
