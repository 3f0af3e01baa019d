/*
 * Adapts a Runnable into a no-argument Kotlin function.
 */
package com.minolix.hp.ui.activity.heartrate

import kotlin.Unit

class RunnableAction(private val action: Runnable) : () -> Unit {
    override fun invoke() {
        action.run()
    }
}
