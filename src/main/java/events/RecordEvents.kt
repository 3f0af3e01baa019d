package events

/** The blood pressure records changed (after a sync); pages showing the latest reading reload. */
class SessionEvent

/** The heart rate record [id] changed; pages showing the latest reading reload. */
class NotifyEvent(val id: Long)

/** The blood glucose records changed; pages showing the latest reading reload. */
class MessageEvent

/** The user's data was synced again; the main pages reload what they show. */
class RefreshEvent2

/** The user's state: [Kind.RESET] after a logout or reset, [Kind.CHANGED] when it changed ([flag]: the records too). */
class StateEvent(val kind: Kind, val flag: Boolean) {
    enum class Kind { NORMAL, RESET, CHANGED }
}
