/*
 * Handles a new reminder time by appending it, switched on, to the activity's time list. It then
 * saves that list, flags PushCenter settings as changed, refreshes the time adapter, and calls
 * onTimeAdded with the repeat flag false.
 */
package com.minolix.hp.ui.activity

import com.minolix.hp.model.NoticeTime
import notification.PushCenter

/**
 * 添加time - 添加项callback(NoticeTime(value, true))
 */
class NoticeTimeAddHandler(
    private val activity: NoticeSetEditActivity
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        NoticeSetEditActivity.getTimeList(activity).add(NoticeTime(it, true))
        NoticeSetEditActivity.saveTimeList(activity, NoticeSetEditActivity.getTimeList(activity))
        PushCenter.settingsChanged = true
        activity.timeAdapter.value.setList(NoticeSetEditActivity.getTimeList(activity))
        NoticeSetEditActivity.onTimeAdded(activity, activity.noticeType(), false)
    }
}
