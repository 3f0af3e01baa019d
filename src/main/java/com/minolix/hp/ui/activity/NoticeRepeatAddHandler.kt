/*
 * Handles a new repeat reminder time by appending it, switched on, to the activity's repeat list.
 * It then saves that list, flags PushCenter settings as changed, refreshes the repeat adapter, and
 * calls onTimeAdded with the repeat flag true.
 */
package com.minolix.hp.ui.activity

import com.minolix.hp.model.NoticeTime
import notification.PushCenter

/**
 * 添加time - 添加项callback(NoticeTime(value, true))
 */
class NoticeRepeatAddHandler(
    private val activity: NoticeSetEditActivity
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        NoticeSetEditActivity.getRepeatList(activity).add(NoticeTime(it, true))
        NoticeSetEditActivity.saveRepeatList(activity, NoticeSetEditActivity.getRepeatList(activity))
        PushCenter.settingsChanged = true
        activity.repeatAdapter.value.setList(NoticeSetEditActivity.getRepeatList(activity))
        NoticeSetEditActivity.onTimeAdded(activity, activity.noticeType(), true)
    }
}
