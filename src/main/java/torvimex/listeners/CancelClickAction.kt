/*
 * A stateless no-argument callback that logs one analytics event via
 * AnalyticsManager.logDirectEvent; the @JvmField INSTANCE lets Java and Kotlin callers share one
 * object.
 */
package torvimex.listeners

import app.analytics.AnalyticsManager
import messages.StringDecoder
class CancelClickAction : () -> Unit {

    override fun invoke() {
        AnalyticsManager.logDirectEvent(
            StringDecoder.decode("", ""),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        )
    }

    companion object {
        @JvmField
        val INSTANCE = CancelClickAction()
    }
}
