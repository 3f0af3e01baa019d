package states

/** Stand-in for the playlist library's player state: the playlist, its current track, whether it plays. */
data class PlayerState<P, T, E>(val playlist: P?, val track: T?, val playing: Boolean)

/** Stand-in for the playlist library's track state: the current track and whether it plays. */
data class TrackState<P, T, E>(val track: T?, val playing: Boolean)
