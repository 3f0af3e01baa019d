package com.minolix.hp.notification.item

import lambdas.LambdaBase

class MorningNewsDismissHandler(act2: MorningNewsPushActivity) : LambdaBase(0), () -> Unit {
    override fun invoke(): Unit {
        activity.fadeOutAndFinish()
    }
    val activity: MorningNewsPushActivity
    init {
        this.activity = act2
    }
}
