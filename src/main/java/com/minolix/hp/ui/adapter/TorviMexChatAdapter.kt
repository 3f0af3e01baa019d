/*
 * Lays out the assistant chat as two row kinds chosen by whether a message is the user's. The
 * user's own messages use the send layout and the rest use the receive layout. Plain text fills
 * the send bubble. Assistant text fills the receive bubble, and the message status decides whether
 * the loading animation or the network error view shows.
 */
package com.minolix.hp.ui.adapter

import android.view.ViewGroup
import com.appsky.minolix.healthtracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.minolix.hp.db.entity.MessageContent
import com.minolix.hp.db.entity.MessageStatus
import com.minolix.hp.db.entity.TorviMexMessageEntity

/** The chat's messages: the user's questions on the send side, the assistant's answers on the other. */
class TorviMexChatAdapter : BaseQuickAdapter<TorviMexMessageEntity, BaseViewHolder>(R.layout.item_ai_doctor_chat_send) {
    /** Shows every answer in full (set while the chat is exported as a picture). */
    var showAll: Boolean = false

    init {
        // Taps on the retry view go to the adapter's child click listener, which the hosting
        // screen sets.
        addChildClickViewIds(R.id.tvNetRetry)
    }

    override fun getDefItemViewType(position: Int): Int = if (data[position].isSelf) SEND else RECEIVE

    /**
     * The view type from getDefItemViewType picks the layout, so SEND and RECEIVE must stay in
     * step with it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == SEND) R.layout.item_ai_doctor_chat_send else R.layout.item_ai_doctor_chat_receiver)

    override fun convert(holder: BaseViewHolder, item: TorviMexMessageEntity) {
        when (val content = item.content) {
            is MessageContent.TextMessage -> holder.setText(R.id.tvSendContent, content.content)
            is MessageContent.AiTextMessage -> {
                // Content can be null, for example before any answer text arrives, and then shows
                // as blank.
                holder.setText(R.id.tvContent, content.content.orEmpty())
                // The loading animation shows only while the answer is still being received, and
                // the error view only after a network failure.
                holder.setGone(R.id.lottieLoading, item.status != MessageStatus.RECEIVING)
                holder.setGone(R.id.netError, item.status != MessageStatus.NET_ERROR)
                // The ad view in the receive layout is always hidden.
                holder.setGone(R.id.ad, true)
            }
            else -> {}
        }
    }

    companion object {
        const val SEND = 0
        const val RECEIVE = 1
    }
}
