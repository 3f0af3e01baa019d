/*
 * Loads sensitive parameter names from the settings for the current app id into a default set and
 * a per-scope map. Each group that has both a key and a value list is turned into a set. An empty
 * key fills the default set, and any other key goes into the map, where a repeated scope replaces
 * the earlier set.
 */
package app.redaction

import app.crash2.CrashReporter
import com.facebook.internal.d0_2
import com.facebook.internal.n_2
import com.facebook.internal.o_2
import sdk.AppEventsHelper

object SensitiveParamsLoader {
    // Sensitive params of the default (empty) scope
    @JvmField
    var defaultSensitiveParams: HashSet<String> = HashSet()

    // Sensitive params by scope
    @JvmField
    var sensitiveParamsByScope: HashMap<String, HashSet<String>> = HashMap()

    @JvmField
    var loaded: Boolean = false

    fun loadSensitiveParams() {
        if (CrashReporter.isTracked(this)) {
            return
        }

        try {
            val settings: n_2? = o_2.i(AppEventsHelper.appId(), false)
            if (settings == null) {
                return
            }

            // Both collections are cleared before the list is checked, so a null or empty list
            // leaves them empty. A null settings result returns earlier and keeps the old values.
            try {
                defaultSensitiveParams = HashSet()
                sensitiveParamsByScope = HashMap()
                val sensitiveParams = settings.s
                if (sensitiveParams == null || sensitiveParams.length() == 0) {
                    return
                }

                for (i in 0..<sensitiveParams.length()) {
                    val sensitiveParamGroup = sensitiveParams.getJSONObject(i)
                    val hasKey = sensitiveParamGroup.has("key")
                    val hasValue = sensitiveParamGroup.has("value")
                    if (!hasKey || !hasValue) {
                        continue
                    }

                    // Scope could be empty string which means default scope
                    val scopeString = sensitiveParamGroup.getString("key")
                    val sensitiveParamsJSONArray = sensitiveParamGroup.getJSONArray("value")
                    if (null == scopeString || null == sensitiveParamsJSONArray) {
                        continue
                    }
                    val sensitiveParamsSet = d0_2.g(
                        sensitiveParamsJSONArray,
                    ) ?: continue

                    if ("" == scopeString) {
                        // A second group with an empty key replaces the default set rather than
                        // merging into it.
                        defaultSensitiveParams = sensitiveParamsSet
                    } else {
                        sensitiveParamsByScope.put(scopeString, sensitiveParamsSet)
                    }
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            // An Exception while parsing stops the loop and keeps the groups already stored. Only
            // other Throwables are reported here.
            CrashReporter.reportCrash(t, this)
        }
    }
}
