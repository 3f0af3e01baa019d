/*
 * Keeps the chat screen's messages in LiveData and runs each question through the repository. The
 * question is saved, then shown with a waiting answer in RECEIVING status, and the waiting answer
 * is replaced by what the repository's ask returns. The mIsAsking flag gates both sendQuestion and
 * retry. Each launch clears the flag in finally, whether ask returns or throws. The list is
 * written through LiveData's value setter, so these methods must run on the main thread.
 */
package com.minolix.hp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.TorviMexChatRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.db.entity.MessageContent
import com.minolix.hp.db.entity.MessageStatus
import com.minolix.hp.db.entity.TorviMexMessageEntity
import kotlinx.coroutines.launch

/** The chat screen's state: the open conversation's messages, a question being answered, an export running. */
class TorviMexChatViewModel : BaseViewModel() {
    class ChatState {
        val messages = MutableLiveData<List<TorviMexMessageEntity>>(emptyList())
        val mIsAsking = MutableLiveData(false)
        val mIsCaptureStart = MutableLiveData(false)
    }

    val chatState = ChatState()
    val conversationRepository = TorviMexChatRepository()

    suspend fun loadChatMessage() {
        chatState.messages.value = conversationRepository.messages()
    }

    /** Sends [text] (trimmed) unless it is empty or a question is still being answered. */
    fun sendQuestion(text: String) {
        val question = text.trim()
        // A second call while an answer is pending returns at once. This holds because the flag is
        // checked and set before the coroutine is launched.
        if (question.isEmpty() || chatState.mIsAsking.value == true) return
        chatState.mIsAsking.value = true
        viewModelScope.launch {
            try {
                val asked = conversationRepository.saveQuestion(question)
                // The waiting entry carries the question text and the saved question's id as its
                // replay id. This is the link that retry follows back to the question.
                val waiting = TorviMexMessageEntity(asked.conversationId, false,
                    MessageContent.AiTextMessage(null, question, asked.id.toInt()), MessageStatus.RECEIVING)
                // Both assignments below build on this snapshot, so the answer takes the waiting
                // entry's place instead of being appended after it.
                val before = chatState.messages.value.orEmpty()
                chatState.messages.value = before + asked + waiting
                val answer = conversationRepository.ask(asked, question)
                chatState.messages.value = before + asked + answer
            } finally {
                chatState.mIsAsking.value = false
            }
        }
    }

    /** Asks again the question of a failed answer, which takes that answer's place. */
    fun retry(failed: TorviMexMessageEntity) {
        val content = failed.content as? MessageContent.AiTextMessage ?: return
        if (chatState.mIsAsking.value == true) return
        // If the question that the failed answer points to is no longer in the list, nothing is
        // retried.
        val asked = chatState.messages.value.orEmpty().firstOrNull { it.id == content.replayId.toLong() } ?: return
        chatState.mIsAsking.value = true
        viewModelScope.launch {
            try {
                val answer = conversationRepository.ask(asked, content.replayContent)
                // Entries are matched by reference, not by equals, so only the failed entry object
                // itself is swapped for the new answer.
                chatState.messages.value = chatState.messages.value.orEmpty().map { if (it === failed) answer else it }
            } finally {
                chatState.mIsAsking.value = false
            }
        }
    }
}
