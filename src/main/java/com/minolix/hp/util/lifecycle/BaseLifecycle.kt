/*
 * Observer whose onDestroy is dispatched when the observed lifecycle reaches ON_DESTROY.
 */
package com.minolix.hp.util.lifecycle

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@Keep
interface BaseLifecycle : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

}
