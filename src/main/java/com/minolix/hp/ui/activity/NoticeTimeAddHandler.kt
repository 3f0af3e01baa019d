package com.minolix.hp.ui.activity

import com.minolix.hp.model.NoticeTime
import com.minolix.hp.ui.adapter.NoticeTimeAdapter
import kotlin.jvm.functions.Function1
import notification.PushCenter

/**
 * 添加time - 添加项callback(NoticeTime(value, true))
 */
class NoticeTimeAddHandler(
    private val activity: NoticeSetEditActivity
) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        NoticeSetEditActivity.getTimeList(activity).add(NoticeTime(it, true))
        NoticeSetEditActivity.saveTimeList(activity, NoticeSetEditActivity.getTimeList(activity))
        PushCenter.settingsChanged = true
        (activity.timeAdapter.value as NoticeTimeAdapter).F(NoticeSetEditActivity.getTimeList(activity))
        NoticeSetEditActivity.onTimeAdded(activity, activity.noticeType(), false)
    }
}
