package states

/** Stand-in for the playlist library's player state: the playlist, its current track, whether it plays. */
data class PlayerState<P, T, E>(val playlist: P?, val track: T?, val playing: Boolean)

/**
 * Stand-in for the playlist library's track state: the current track, whether it plays, and its
 * progress (position and length in milliseconds, also as "m:ss" text).
 */
data class TrackState<P, T, E>(val track: T?, val playing: Boolean, val position: Int = 0, val duration: Int = 0) {
    val positionText: String get() = text(position)
    val durationText: String get() = text(duration)

    private fun text(ms: Int) = (ms / 1000).let { "${it / 60}:${(it % 60).toString().padStart(2, '0')}" }
}
