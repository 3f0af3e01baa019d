package events

/** Posted when a chat-assistant conversation was deleted, with its id. */
class ConversationDeletedEvent(val id: Int)
