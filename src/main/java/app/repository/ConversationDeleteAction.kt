/*
 * Deletes the repository's current conversation through the DAO; null means none was set, and Unit
 * means the delete ran.
 */
package app.repository

import com.minolix.hp.db.SQLDatabase

internal class ConversationDeleteAction(
    private val request: TorviMexChatRepository,
) {

    suspend operator fun invoke(): Unit? {
        val conversation = request.currentConversation ?: return null
        val dao = SQLDatabase.getInstance().torviMexConversationDao()
        dao.delete(conversation)
        return Unit
    }
}
