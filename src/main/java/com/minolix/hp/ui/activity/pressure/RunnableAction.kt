/*
 * Adapts a Runnable to a Kotlin no-argument function that runs it.
 */
package com.minolix.hp.ui.activity.pressure

class RunnableAction(private val task: Runnable) : () -> Unit {
    override fun invoke() {
        task.run()
    }
}
