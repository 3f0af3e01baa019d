/*
 * Initialises the repository conversation for the given index, then has the view model load chat
 * messages.
 */
package app.continuation

import com.minolix.hp.ui.viewmodel.TorviMexChatViewModel

class InitTorviMexDataJob(private val model: TorviMexChatViewModel, private val index: Int) {
    suspend fun invoke() {
        model.conversationRepository.initConversation(index)
        model.loadChatMessage()
    }
}
