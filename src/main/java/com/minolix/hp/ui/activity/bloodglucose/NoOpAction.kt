/*
 * A callable that does nothing when invoked, for places that need a no-argument function.
 */
package com.minolix.hp.ui.activity.bloodglucose

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
