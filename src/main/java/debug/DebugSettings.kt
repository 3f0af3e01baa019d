package debug

import java.util.Locale

/** The app's debug and default settings. */
object DebugSettings {
    /** The language the app uses when none is chosen: the device's. */
    @JvmStatic
    fun defaultLanguage(): String = Locale.getDefault().language
}
