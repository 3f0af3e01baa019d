/*
 * Builds the blood glucose history list from two row types keyed by the DataType ordinal: the add
 * row and the record row. Only record rows are filled in convert. Each value goes through
 * BloodGlucoseLevels for its shown value and unit, its coloured grade and its measuring state, and
 * the add time is formatted for display.
 */
package com.minolix.hp.ui.adapter

import app.repository.BloodGlucoseLevels
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.BloodGlucoseEntity
import com.minolix.hp.model.DataType
import messages.StringDecoder
import util.DateFormatter

/** Blood glucose history rows: an add row, then one row per record in the chosen unit with its grade, state and time. */
class BloodGlucoseRecordAdapter : BaseMultiItemQuickAdapter<BloodGlucoseRecordAdapter.Item, BaseViewHolder>() {
    class Item(val type: DataType, val record: BloodGlucoseEntity? = null) : MultiItemEntity {
        /**
         * The ordinal matches the keys registered in init, which is how each row picks its layout.
         */
        override val itemType: Int get() = type.ordinal
    }

    init {
        addItemType(DataType.ADD.ordinal, R.layout.item_history_add)
        addItemType(DataType.Data.ordinal, R.layout.item_blood_glucose_record)
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        // The add row has no record, so it keeps its layout as inflated.
        val record = item.record ?: return
        // The converter returns a pair: the number to show first, then the unit whose label goes
        // beside it.
        val shown = BloodGlucoseLevels.Converter.convert(record.bloodGlucoseValue, null)
        // The grade depends on both the measuring state and the value, and it supplies the badge
        // text and colour.
        val grade = BloodGlucoseLevels.grade(record.bloodGlucoseStatus, record.bloodGlucoseValue)
        holder.setText(R.id.tv_value, shown.first.toString())
        holder.setText(R.id.tv_unit, shown.second.label)
        holder.setText(R.id.tv_status, grade.textRes)
        holder.setBackgroundColor(R.id.siv_status, grade.color)
        holder.setText(R.id.tv_info, BloodGlucoseLevels.Level.of(record.bloodGlucoseStatus).textRes)
        holder.setText(R.id.tv_time, DateFormatter.formatTime(record.addTimeStamp, StringDecoder.decode("", "")))
    }
}
