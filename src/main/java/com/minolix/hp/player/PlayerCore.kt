package com.minolix.hp.player

import playback.Playlist
import playback.Track

/** A playlist of the app's player: its id (the sound category), name and tracks. */
class PlayerCore(val id: String, val name: String?, val extra: Extra, override val tracks: List<PlaybackTrack>) : Playlist<PlayerCore.PlaybackTrack> {
    class Extra

    /** One sound: id, cover, address, name and length in seconds. */
    class PlaybackTrack(val id: String, val iconUrl: String, override val url: String, val name: String, val extra: Extra, val duration: Int) : Track
}
