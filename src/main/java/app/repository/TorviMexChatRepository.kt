package app.repository

import app.api.ApiClient
import com.minolix.hp.db.SQLDatabase
import com.minolix.hp.db.entity.MessageContent
import com.minolix.hp.db.entity.MessageStatus
import com.minolix.hp.db.entity.TorviMexConversationEntity
import com.minolix.hp.db.entity.TorviMexFaqEntity
import com.minolix.hp.db.entity.TorviMexMessageEntity
import com.minolix.hp.network.news.entity.TorviMexFaqReq
import com.minolix.hp.network.news.entity.TorviMexQuestionReq
import network.NetworkRequestHelper

/**
 * The chat assistant's data: conversations and their messages in Room, answers from the backend's
 * doAsk, the FAQ from faqList (kept in Room for when the backend can't be reached).
 */
class TorviMexChatRepository {
    /** The open conversation; null until the first question of a new one. */
    var currentConversation: TorviMexConversationEntity? = null

    /** The backend's context of the open conversation, sent with the next question. */
    private var context: String? = null

    private val db get() = SQLDatabase.getInstance()

    /** Opens the [index]th conversation, newest first; a negative or unknown index starts a new one. */
    suspend fun initConversation(index: Int) {
        currentConversation = if (index < 0) null else db.torviMexConversationDao().queryAll().getOrNull(index)
        context = null
    }

    suspend fun conversations(): List<TorviMexConversationEntity> = db.torviMexConversationDao().queryAll()

    suspend fun messages(): List<TorviMexMessageEntity> =
        currentConversation?.let { db.torviMexMessageDao().query(it.id) } ?: emptyList()

    /** Saves [question] as the user's message in the open conversation (started here if new). */
    suspend fun saveQuestion(question: String): TorviMexMessageEntity {
        val conversation = currentConversation ?: TorviMexConversationEntity().also {
            it.id = db.torviMexConversationDao().insertOrUpdate(it)
            currentConversation = it
        }
        val message = TorviMexMessageEntity(conversation.id, true, MessageContent.TextMessage(question))
        message.id = db.torviMexMessageDao().insertOrUpdate(message).first()
        return message
    }

    /**
     * Asks the backend [question] (saved as [asked]) and saves the answer; a failed request gives an
     * unsaved message in NET_ERROR status.
     */
    suspend fun ask(asked: TorviMexMessageEntity, question: String): TorviMexMessageEntity {
        val (reply, error) = NetworkRequestHelper.request(ApiClient) { askTorviMex(TorviMexQuestionReq(question, context)) }
        val content = MessageContent.AiTextMessage(reply?.answer, question, asked.id.toInt())
        if (error != null || reply == null) {
            return TorviMexMessageEntity(asked.conversationId, false, content, MessageStatus.NET_ERROR)
        }
        context = reply.context
        val answer = TorviMexMessageEntity(asked.conversationId, false, content)
        answer.id = db.torviMexMessageDao().insertOrUpdate(answer).first()
        currentConversation?.let {
            it.lastMessage = answer
            it.updateTime = answer.time
            db.torviMexConversationDao().insertOrUpdate(it)
        }
        return answer
    }

    /** Deletes the open conversation and its messages. */
    suspend fun deleteConversation() {
        val conversation = currentConversation ?: return
        ConversationDeleteAction(this).invoke()
        db.torviMexMessageDao().deleteByConversation(conversation.id)
    }

    /** The FAQ of [type] from the backend, or the last one saved when it can't be had. */
    suspend fun faqs(type: Int = 0): List<TorviMexFaqEntity> {
        val (reply, _) = NetworkRequestHelper.request(ApiClient) { getTorviMexFaqList(TorviMexFaqReq(type)) }
        val list = reply?.list ?: return db.torviMexFaqDao().queryAll(type)
        db.torviMexFaqDao().insertOrUpdate(*list.toTypedArray())
        return list
    }
}
