package app.step

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import events.RefreshEvent

fun postRefreshStep() {
    (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore).postEvent(RefreshEvent::class.java.name, RefreshEvent())
}
