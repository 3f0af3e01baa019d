package audio

import android.content.res.AssetManager
import android.media.MediaPlayer

/** Stand-in for the playlist library's container: the one MediaPlayer, the app's assets, interrupt listeners. */
class AppContainer private constructor() {
    class Player { val mediaPlayer: MediaPlayer by lazy { MediaPlayer() } }

    var assets: AssetManager? = null
    val interruptListeners = ArrayList<() -> Unit>()
    val player = Player()

    companion object {
        private val shared by lazy { AppContainer() }
        fun getInstance(): AppContainer = shared
    }
}
