// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this interface of it sits renamed in
// package app.events): the app's sink for the SDK's own events.
package app.events

import android.os.Bundle

interface EventListener {
    fun onEvent(name: String, params: Bundle)
}
