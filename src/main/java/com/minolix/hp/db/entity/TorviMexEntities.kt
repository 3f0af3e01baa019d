package com.minolix.hp.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A question of the TorviMex FAQ, as the backend's faqList gives it. */
@Entity
data class TorviMexFaqEntity(
    @PrimaryKey
    var id: Int,
    var question: String,
    var type: Int = 0,
)

/** One message of a TorviMex conversation; [content] is stored through [MessageConverter]. */
@Entity
data class TorviMexMessageEntity(
    var conversationId: Long,
    var isSelf: Boolean,
    var content: MessageContent?,
    @MessageStatus
    var status: Int = MessageStatus.NORMAL,
    var time: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
)

/** A TorviMex conversation; [lastMessage] is stored through [ConversationConverter]. */
@Entity
data class TorviMexConversationEntity(
    var lastMessage: TorviMexMessageEntity? = null,
    var updateTime: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
)
