/*
 * Rebuilds a map from event name to the set of parameter names to redact, using the settings
 * returned for the current app id. Entries that lack either the key or the value field, or whose
 * value list cannot be turned into a set, are skipped. A later entry with the same event name
 * replaces an earlier one.
 */
package app.redaction

import app.crash2.CrashReporter
import com.facebook.internal.d0_2
import com.facebook.internal.n_2
import com.facebook.internal.o_2
import org.json.JSONArray
import sdk.AppEventsHelper

object RedactedParamsLoader {
    @JvmField
    var redactedParams: HashMap<String, HashSet<String>> = HashMap()

    @JvmField
    var loaded: Boolean = false

    fun loadRedactedParams() {
        if (CrashReporter.isTracked(this)) {
            return
        }

        try {
            val settings: n_2? = o_2.i(AppEventsHelper.appId(), false)
            if (settings == null) {
                return
            }

            // The map is replaced before parsing, so a failing entry leaves only the events put so
            // far, and an empty or null list leaves it empty. A null settings result returns
            // earlier and keeps the previous map.
            try {
                redactedParams = HashMap()
                val redactedEvents: JSONArray? = settings.r
                if (redactedEvents != null && 0 != redactedEvents.length()) {
                    for (i in 0..<redactedEvents.length()) {
                        val event = redactedEvents.getJSONObject(i)
                        val hasEventName = event.has("key")
                        val hasParams = event.has("value")
                        if (!hasEventName || !hasParams) {
                            continue
                        }
                        val eventName = event.getString("key")
                        val redactedEventParams = event.getJSONArray("value")
                        if (eventName == null) {
                            continue
                        }
                        val hash = d0_2.g(redactedEventParams)
                            ?: continue

                        redactedParams.put(eventName, hash)
                    }
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            // The inner catch swallows any Exception, so only other Throwables reach the crash
            // reporter.
            CrashReporter.reportCrash(t, this)
        }
    }
}
