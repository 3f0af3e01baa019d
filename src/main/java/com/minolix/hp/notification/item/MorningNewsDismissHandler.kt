/*
 * Function object that, when invoked, makes the held MorningNewsPushActivity fade out and finish.
 */
package com.minolix.hp.notification.item


class MorningNewsDismissHandler(act2: MorningNewsPushActivity) : () -> Unit {
    override fun invoke(): Unit {
        activity.fadeOutAndFinish()
    }
    val activity: MorningNewsPushActivity
    init {
        this.activity = act2
    }
}
