package chat

import app.continuation.DeleteTorviMexConversationJob
import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel
import kotlinx.coroutines.CoroutineScope

/** Deletes the open conversation once the user confirmed it, and empties the chat. */
class ConfirmChatTask(private val viewModel: TorviMexChatViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteTorviMexConversationJob(viewModel).invoke()
        viewModel.conversationRepository.currentConversation = null
        viewModel.chatState.messages.value = emptyList()
    }
}
