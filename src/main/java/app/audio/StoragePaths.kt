/*
 * Builds where numbered audio files live on the device. The base folder is the app's external
 * files directory when the storage state matches a decoded value and that directory exists;
 * otherwise it is a subfolder of internal storage. The current language folder and a file name
 * made of a decoded prefix, the index and a decoded suffix follow it.
 */
package app.audio

import android.os.Environment
import app.locale.LocaleManager
import messages.StringDecoder
import com.minolix.hp.PressureApp
import java.io.File

/**
 * Path helpers for audio files organized by language and index.
 */
object StoragePaths {

    fun getBasePath(): String {
        val sep = File.separator
        val prefix = StringDecoder.decode("", "")
        val lang = LocaleManager.currentLanguage()

        val mediaPath = if (Environment.getExternalStorageState() == StringDecoder.decode("", "")) {
            try {
                val appContext = PressureApp.context()
                if (appContext.getExternalFilesDir(prefix) != null) {
                    appContext.getExternalFilesDir(prefix)!!.absolutePath
                } else {
                    appContext.filesDir.absolutePath + sep + prefix
                }
            } catch (exc: Exception) {
                PressureApp.context().filesDir.absolutePath + sep + prefix
            }
        } else {
            PressureApp.context().filesDir.absolutePath + sep + prefix
        }

        return mediaPath + sep + lang
    }

    fun fileName(index: Int): String {
        val prefix = StringDecoder.decode("", "")
        val suffix = StringDecoder.decode("", "")
        return prefix + index + suffix
    }

    /**
     * The base path is rebuilt on every call, so a change of language shows up in the next path.
     */
    fun fullPath(index: Int): String = getBasePath() + File.separator + fileName(index)
}
