package app.step

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import events.RefreshEvent

fun postRefreshStep() {
    (ApplicationScopeViewModelProvider.n.a() as EventBusCore).e(RefreshEvent::class.java.name, RefreshEvent())
}
