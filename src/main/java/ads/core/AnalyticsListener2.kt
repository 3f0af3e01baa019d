/*
 * Supplies the ad SDK with an EventListener that discards every event.
 */
package ads.core

import android.os.Bundle
import app.events.EventListener

class AnalyticsListener2 : EventListener {
    override fun onEvent(name: String, params: Bundle) {
        // Events are ignored.
    }
}
