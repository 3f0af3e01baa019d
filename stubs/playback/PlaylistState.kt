package playback

/** What a playlist holds: its tracks ([Playlist]) each with an address ([Track]). */
interface Playlist<T> { val tracks: List<T> }

interface Track { val url: String }

/**
 * Stand-in for the playlist library's queue state (the library is not in the first commit and no
 * registry serves it): the loaded playlist, its items in order and shuffled, the position and the
 * repeat mode.
 */
class PlaylistState<P : Playlist<T>, T : Track> {
    enum class RepeatMode { LIST_CYCLE, SINGLE_CYCLE, RANDOM }

    lateinit var playlist: P

    /** Whether a playlist was loaded yet. */
    val hasPlaylist: Boolean get() = ::playlist.isInitialized
    val items = ArrayList<T>()
    val shuffledItems = ArrayList<T>()
    var index = 0
    var orderIndex = 0
    var currentTrack: T? = null
    var playMode: Enum<RepeatMode> = RepeatMode.LIST_CYCLE

    fun playOrder(): List<T> = if (playMode == RepeatMode.RANDOM) shuffledItems else items

    fun indexedTrack(): T? = items.getOrNull(index)

    fun select(position: Int) {
        index = position
        orderIndex = playOrder().indexOf(indexedTrack())
    }
}
