package com.common.android.flowbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Observes the events of type [T] (named by its class) in [scope], without a lifecycle. */
inline fun <reified T : Any> observeEvent(scope: CoroutineScope, isSticky: Boolean = false, noinline onReceived: (T) -> Unit): Job =
    ApplicationScopeViewModelProvider.eventBusCore.value.observeWithoutLifecycle(scope, T::class.java.name, isSticky, onReceived)
