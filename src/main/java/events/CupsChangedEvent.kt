package events

/** Posted when a cup of water was logged, with the day's cup count. */
class CupsChangedEvent(val cups: Int)
