/*
 * Builds the heart rate history list from an add row and record rows, told apart by the DataType
 * ordinal. For each record, convert fills in the BPM value, a grade looked up from the record's
 * state and value, a state label and the formatted add time.
 */
package com.minolix.hp.ui.adapter

import app.repository.BloodPressureLevels
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.HeartRateEntity
import com.minolix.hp.model.DataType
import messages.StringDecoder
import util.DateFormatter

/** Heart rate history rows: an add row, then one row per record with its value, grade, state and time. */
class HeartRateRecordAdapter : BaseMultiItemQuickAdapter<HeartRateRecordAdapter.Item, BaseViewHolder>() {
    class Item(val type: DataType, val record: HeartRateEntity? = null) : MultiItemEntity {
        override val itemType: Int get() = type.ordinal
    }

    init {
        addItemType(DataType.ADD.ordinal, R.layout.item_history_add)
        addItemType(DataType.Data.ordinal, R.layout.item_heart_rate_record)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        // Rows without a record, such as the add row, are left as inflated.
        val record = item.record ?: return
        // The grade supplies both the badge text and its background colour.
        val grade = BloodPressureLevels.levelOf(record.bmpStatus, record.bmpValue)
        holder.setText(R.id.tv_bpm_value, record.bmpValue.toString())
        holder.setText(R.id.tv_bpm_unit, "BPM")
        holder.setText(R.id.tv_status, grade.text)
        holder.setBackgroundColor(R.id.siv_status, grade.color)
        // The label under the value names the state the reading was taken in.
        holder.setText(R.id.tv_age, BloodPressureLevels.Level.of(record.bmpStatus).textRes)
        holder.setText(R.id.tv_time, DateFormatter.formatTime(record.addTimeStamp, StringDecoder.decode("", "")))
    }
}
