/*
 * Posts a normal-kind state event on the application-scoped event bus, keyed by the event class
 * name, then starts the normal live service.
 */
package com.minolix.hp.ui.fragment.home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.service.LiveServiceNormal
import events.StateEvent

// Used for posting state events and starting a live service
internal class MeStateEventAction(
    private val fragment: MeFragment
) : (Boolean) -> Unit {
    override fun invoke(isLogout: Boolean) {
        val event = StateEvent(StateEvent.Kind.NORMAL, false)
        val eventBusCore =
            ApplicationScopeViewModelProvider.eventBusCore.value
        // Subscribers find this event by the fully qualified class name of the event type.
        eventBusCore.postEvent(StateEvent::class.java.name, event)
        LiveServiceNormal.start()
    }
}
