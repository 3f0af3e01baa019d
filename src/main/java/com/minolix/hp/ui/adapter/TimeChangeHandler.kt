/*
 * Callback that takes a new notice time in milliseconds. It stores the time in the captured
 * NoticeTime and shows it as text in the row. If the adapter has a listener, it also passes the
 * row index and the new time on.
 */
package com.minolix.hp.ui.adapter

import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.model.NoticeTime
import util.DateFormatter
import messages.StringDecoder

class TimeChangeHandler(
    val noticeTime: NoticeTime,
    val holder: BaseViewHolder,
    val adapter: NoticeTimeAdapter,
    val index: Int
) : Function1<Long, Unit> {
    override fun invoke(newTime: Long) {
        noticeTime.time = newTime
        holder.setText(
            R.id.tv_time,
            DateFormatter.formatTime(newTime, StringDecoder.decode("", ""))
        )
        adapter.listener?.onTimeChanged(index, newTime)
    }
}
