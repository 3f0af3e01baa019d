/*
 * Wraps Notice2GuideActivity.resetData as a no-argument callback for the end of the guide.
 */
package com.minolix.hp.ui.activity

/**
 * 引导回调 -> resetData()
 */
class NoticeGuideFinishAction(
    private val activity: Notice2GuideActivity
) : () -> Unit {
    override fun invoke() {
        activity.resetData()
    }
}
