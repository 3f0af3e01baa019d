/*
 * Binds each NoticeTime row to a formatted time label and an on/off switch, and passes switch
 * toggles to the optional listener along with the row's adapter position. Tapping a row opens a
 * time-mode DateSelectDialog that starts at the row's time. The dialog's result goes to a
 * TimeChangeHandler built from the item, holder, this adapter and that position.
 */
package com.minolix.hp.ui.adapter

import androidx.appcompat.widget.SwitchCompat
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.model.NoticeTime
import androidx.fragment.app.FragmentActivity
import com.minolix.hp.ui.dialog.DateSelectDialog
import util.DateFormatter
import messages.StringDecoder

class NoticeTimeAdapter : BaseQuickAdapter<NoticeTime, BaseViewHolder>(R.layout.item_notice_time) {

    var listener: TimeChangeListener? = null

    override fun convert(holder: BaseViewHolder, item: NoticeTime) {

        holder.setText(
            R.id.tv_time,
            DateFormatter.formatTime(item.time, StringDecoder.decode("", ""))
        )

        val switch: SwitchCompat = holder.getView(R.id.switch_view)
        // The old listener is removed before isChecked is set, so a recycled view does not report
        // a toggle for the previous item when its state is restored.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = item.switch

        // The position is read once at bind time, and both the switch callback and the dialog
        // handler use this value.
        val position = getItemPosition(item)

        switch.setOnCheckedChangeListener { _, isChecked -> listener?.onSwitchChanged(position, isChecked) }

        holder.itemView.setThrottledClickListener {
            // Showing the dialog needs a FragmentManager, so the tap does nothing when the view's
            // context is not a FragmentActivity.
            val activity = holder.itemView.context as? FragmentActivity ?: return@setThrottledClickListener
            DateSelectDialog(item.time, DateSelectDialog.DateSelectMode.TIME, TimeChangeHandler(item, holder, this, position))
                .show(activity.supportFragmentManager)
        }
    }

    interface TimeChangeListener {
        fun onSwitchChanged(position: Int, isChecked: Boolean)
        fun onTimeChanged(position: Int, millis: Long)
    }
}
