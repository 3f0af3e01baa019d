/*
 * Function object that, when invoked, makes the held EveningNewsPushActivity fade out and finish.
 */
package com.minolix.hp.notification.item


class EveningNewsDismissHandler(act2: EveningNewsPushActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.fadeOutAndFinish()
    }
    val activity: EveningNewsPushActivity
    init {
        this.activity = act2
    }
}
