package events

/** Posted on the app's event bus after a measure record was written: lists and cards reload. */
class PressureRefreshEvent
