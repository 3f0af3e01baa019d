package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the maker's flow event bus: one shared flow per event name (its class name); an
 * observer receives the events posted under its name while its lifecycle is at least [minState].
 */
class EventBusCore : ViewModel() {
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> = synchronized(this) {
        (if (isSticky) stickyEventFlows else eventFlows).getOrPut(eventName) {
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        isSticky: Boolean = false,
        onReceived: (T) -> Unit,
    ): Job = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
            flowOf(eventName, isSticky).collect { value ->
                withContext(dispatcher) { onReceived(value as T) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeWithoutLifecycle(scope: kotlinx.coroutines.CoroutineScope, eventName: String, isSticky: Boolean, onReceived: (T) -> Unit): Job =
        scope.launch { flowOf(eventName, isSticky).collect { value -> onReceived(value as T) } }

    fun postEvent(eventName: String, value: Any, timeMillis: Long = 0L) {
        if (timeMillis <= 0L) {
            flowOf(eventName, false).tryEmit(value)
            flowOf(eventName, true).tryEmit(value)
        } else {
            viewModelScope.launch {
                delay(timeMillis)
                postEvent(eventName, value)
            }
        }
    }
}
