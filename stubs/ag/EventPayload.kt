// Stand-in for the maker's analytics SDK (absent; minified packages hg, kg, ag, cg, dg, gg, va): an event with its parameters.
package ag

import com.google.gson.JsonObject

class EventPayload(val name: String, val params: JsonObject)
