package events

/** Posted on the event bus when a sleep session's duration is known ([isNew]: just recorded). */
data class SleepDurationEvent(val duration: Long, val isNew: Boolean)
