/*
 * Shows one FAQ question per row. The FAQ screens and the FAQ dialog attach their own click
 * handling to it.
 */
package com.minolix.hp.ui.adapter

import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.TorviMexFaqEntity

/** The chat assistant's FAQ questions (home, FAQ screen and dialog). */
class TorviMexFaqAdapter : BaseQuickAdapter<TorviMexFaqEntity, BaseViewHolder>(R.layout.item_ai_doctor_qa) {
    override fun convert(holder: BaseViewHolder, item: TorviMexFaqEntity) {
        holder.setText(R.id.tvQaContent, item.question)
    }
}
