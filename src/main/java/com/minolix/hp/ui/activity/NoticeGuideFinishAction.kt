package com.minolix.hp.ui.activity

import kotlin.jvm.functions.Function0

/**
 * 引导回调 -> proceed()
 */
class NoticeGuideFinishAction(
    private val activity: NoticeGuideActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.proceed()
    }
}
