/*
 * Holds the global switch and tag for debug logging. log returns immediately while enabled is
 * false.
 */
package app.util

import android.text.TextUtils
import messages.StringDecoder

object DebugLog {
    @JvmField
    var enabled = false
    @JvmField
    var tag = StringDecoder.decode("", "")

    @JvmStatic
    fun log(s: String?) {
        if (!enabled) return
        if (!TextUtils.isEmpty(s)) {
        }
    }
}
