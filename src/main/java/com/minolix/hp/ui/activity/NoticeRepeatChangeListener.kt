/*
 * Keeps the stored repeat reminder list in step with edits made in its adapter. Each switch or
 * time change updates the adapter's own data, saves that whole data list as the repeat list, and
 * sets PushCenter.settingsChanged.
 */
package com.minolix.hp.ui.activity

import com.minolix.hp.model.NoticeTime
import com.minolix.hp.ui.adapter.NoticeTimeAdapter
import com.minolix.hp.ui.dialog.NoticeGuideDialog
import notification.PushCenter

/**
 * onSwitchChanged -> switch + PushCenter.settingsChanged=true -> (enabled 时) dialog.showGuide
 * onTimeChanged -> value + PushCenter.settingsChanged=true -> dialog.showGuide
 */
class NoticeRepeatChangeListener(
    private val adapter: NoticeTimeAdapter,
    private val activity: NoticeSetEditActivity
) : NoticeTimeAdapter.TimeChangeListener {
    override fun onSwitchChanged(position: Int, enabled: Boolean) {
        adapter.getItem(position).switch = enabled
        NoticeSetEditActivity.saveRepeatList(activity, adapter.data as ArrayList<NoticeTime>)
        PushCenter.settingsChanged = true
        // The guide appears only when a reminder is turned on; turning one off only saves.
        if (enabled) {
            NoticeGuideDialog.Companion.showGuide(activity, activity.noticeType())
        }
    }

    override fun onTimeChanged(position: Int, newTime: Long) {
        // Builds a new NoticeTime in place of the item, keeping its old switch state, so only the
        // time changes.
        adapter.data[position] = NoticeTime(newTime, adapter.getItem(position).switch)
        NoticeSetEditActivity.saveRepeatList(activity, adapter.data as ArrayList<NoticeTime>)
        PushCenter.settingsChanged = true
        NoticeGuideDialog.Companion.showGuide(activity, activity.noticeType())
    }
}
