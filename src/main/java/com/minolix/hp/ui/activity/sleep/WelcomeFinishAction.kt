/*
 * Closes the welcome activity when invoked as a callback.
 */
package com.minolix.hp.ui.activity.sleep

class WelcomeFinishAction(private val activity: SleepWelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
