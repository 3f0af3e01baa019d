package reminder

import java.util.LinkedList

/**
 * The queue of start-up steps on the main screen (the app-open push, the start-up check, the version
 * check, the notice guide, the notification permission, the rating). One step is shown at a time:
 * [complete] ends it and shows the next through the [runner] that the main screen sets.
 */
object UpdateReminder {
    enum class ReminderType { APP_OPEN, STARTUP, VERSION_UPDATE, NOTICE_GUIDE, NOTIFICATION_PERMISSION, RATING }

    enum class Task { SPLASH_AD }

    var queue: LinkedList<Any>? = null
    var current: Any? = null
    var runner: ((Any) -> Unit)? = null

    fun reset() {
        queue = LinkedList(ReminderType.values().toList())
        current = null
    }

    fun show(type: ReminderType?) {
        if (type != null) queue?.addFirst(type)
        if (current != null) return
        val next = queue?.pollFirst() ?: return
        current = next
        runner?.invoke(next)
    }

    /** Ends [type] (the current step when null) and shows the next one. */
    fun complete(type: ReminderType?) {
        if (type == null || type == current) {
            current = null
            show(null)
        } else {
            queue?.remove(type)
        }
    }

    fun clear() {
        queue?.clear()
        current = null
    }
}
