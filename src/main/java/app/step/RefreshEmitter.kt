/*
 * Posts a new RefreshEvent on the application-scope event bus, keyed by the event's class name.
 */
package app.step

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import events.RefreshEvent

fun postRefreshStep() {
    ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(RefreshEvent::class.java.name, RefreshEvent())
}
