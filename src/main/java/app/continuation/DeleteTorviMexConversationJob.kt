package app.continuation

import app.event.ConversationDeletedEvent
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel

class DeleteTorviMexConversationJob(private val model: TorviMexChatViewModel) {
    suspend fun invoke() {
        model.conversationRepository.deleteConversation()
        model.conversationRepository.currentConversation?.id?.toInt()?.let { id ->
            (ApplicationScopeViewModelProvider.eventBusCore.value as EventBusCore)
                .e(ConversationDeletedEvent::class.java.name, ConversationDeletedEvent(id))
        }
        ToastUtils.d(R.string.blood_pressure_Delete3)
    }
}
