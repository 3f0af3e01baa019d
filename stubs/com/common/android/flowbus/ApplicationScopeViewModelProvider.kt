package com.common.android.flowbus

/** Stand-in for the flow event bus's holder of application-scoped ViewModels: the one [EventBusCore]. */
object ApplicationScopeViewModelProvider {
    val eventBusCore: Lazy<EventBusCore> = lazy { EventBusCore() }
}
