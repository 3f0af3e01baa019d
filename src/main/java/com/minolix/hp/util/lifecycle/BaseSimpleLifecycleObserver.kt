/*
 * Registers itself on the owner's lifecycle as soon as it is constructed.
 */
package com.minolix.hp.util.lifecycle

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

abstract class BaseSimpleLifecycleObserver(val owner: LifecycleOwner) : BaseLifecycle {

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Subclasses that override this must call super, or the observer stays registered after
     * destruction.
     */
    @CallSuper
    override fun onDestroy() {
        owner.lifecycle.removeObserver(this)
    }

}
