/*
 * Provides a zero-argument callback that does nothing when invoked.
 */
package com.minolix.hp.ui.fragment.home

// No-op action
internal object HomeNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
