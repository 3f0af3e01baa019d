package events

/** Posted when the player's playlist changes. */
class PlaylistChangedEvent
