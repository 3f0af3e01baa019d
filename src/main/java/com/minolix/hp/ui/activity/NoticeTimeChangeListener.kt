/*
 * Keeps the stored reminder time list in step with edits made in its adapter. Each switch or time
 * change writes into the adapter's data, saves that whole data list as the time list, and sets
 * PushCenter.settingsChanged.
 */
package com.minolix.hp.ui.activity

import com.minolix.hp.model.NoticeTime
import com.minolix.hp.ui.adapter.NoticeTimeAdapter
import com.minolix.hp.ui.dialog.NoticeGuideDialog
import notification.PushCenter

/**
 * 时间/开关变化callback（PushCenter.settingsChanged=true + 开关打开或时间变更后 NoticeGuideDialog.showGuide）
 */
class NoticeTimeChangeListener(
    private val adapter: NoticeTimeAdapter,
    private val activity: NoticeSetEditActivity
) : NoticeTimeAdapter.TimeChangeListener {
    override fun onSwitchChanged(position: Int, enabled: Boolean) {
        adapter.getItem(position).switch = enabled
        NoticeSetEditActivity.saveTimeList(activity, adapter.data as ArrayList<NoticeTime>)
        PushCenter.settingsChanged = true
        // The guide appears only when a reminder is switched on.
        if (enabled) {
            NoticeGuideDialog.Companion.showGuide(activity, activity.noticeType())
        }
    }

    override fun onTimeChanged(position: Int, newTime: Long) {
        // The new entry keeps the old switch state, so only the time changes.
        adapter.data[position] = NoticeTime(newTime, adapter.getItem(position).switch)
        NoticeSetEditActivity.saveTimeList(activity, adapter.data as ArrayList<NoticeTime>)
        PushCenter.settingsChanged = true
        NoticeGuideDialog.Companion.showGuide(activity, activity.noticeType())
    }
}
