/*
 * Shows blood-pressure entries on top of BaseDataAdapter and registers only the Data view type,
 * with the row container as a child click target. For Data rows it fills in the record's contract
 * and diastole values, its level name, a line made of time and pulse, and the level color. The ad
 * key joins positionPrefix and the item's adPosition.
 */
package com.minolix.hp.ui.adapter

import app.repository.LocalPushSource
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.model.DataType
import com.minolix.hp.model.PressureBean
import util.DateFormatter
import messages.StringDecoder

class PressureAdapter(var positionPrefix: String) : BaseDataAdapter<PressureBean>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_pressure)
    }

    override fun getAdKey(item: PressureBean): String {
        // Plain string join: for example, a prefix of "home_" and an adPosition of 3 give
        // "home_3".
        return positionPrefix + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: PressureBean) {
        super.convert(holder, item)

        if (item.type == DataType.Data) {
            // When blood is null, Kotlin's toString on the null value makes these labels show the
            // text "null".
            holder.setText(R.id.tv_contract, item.blood?.contract.toString())
            holder.setText(R.id.tv_diastole, item.blood?.diastole.toString())
            item.blood?.level?.let {
                holder.setText(R.id.tv_pressure_leve, LocalPushSource.getLevelName(context, it))
            }
            holder.setText(
                R.id.tv_pressure_info,
                DateFormatter.formatTime(item.blood?.addTimeStamp ?: 0,
                    StringDecoder.decode("", "")) + StringDecoder.decode("", "") + item.blood?.pulse + StringDecoder.decode("", "")
            )
            item.blood?.color?.let {
                // The stored color is turned into an int with toInt() and used as the ARGB
                // background of the level view.
                holder.setBackgroundColor(R.id.iv_level, it.toInt())
            }
        }
    }

}
