/*
 * Deletes the current conversation through the chat view model's repository, announces it on the
 * application-scope event bus, then shows a short toast.
 */
package app.continuation

import events.ConversationDeletedEvent
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel

class DeleteTorviMexConversationJob(private val model: TorviMexChatViewModel) {
    suspend fun invoke() {
        model.conversationRepository.deleteConversation()
        // Runs after the delete, so the event is posted only if currentConversation and its id are
        // still non-null; the id is narrowed to Int.
        model.conversationRepository.currentConversation?.id?.toInt()?.let { id ->
            ApplicationScopeViewModelProvider.eventBusCore.value
                .postEvent(ConversationDeletedEvent::class.java.name, ConversationDeletedEvent(id))
        }
        ToastUtils.showShort(R.string.blood_pressure_Delete3)
    }
}
