package com.minolix.hp.notification.item

import lambdas.LambdaBase

class EveningNewsDismissHandler(act2: EveningNewsPushActivity) : LambdaBase(0), () -> Unit {
    override fun invoke(): Unit {
        activity.fadeOutAndFinish()
    }
    val activity: EveningNewsPushActivity
    init {
        this.activity = act2
    }
}
