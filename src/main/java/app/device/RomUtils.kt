package app.device

import android.os.Build

/** The phone's system build name. */
object RomUtils {
    fun romName(): String = Build.MANUFACTURER.lowercase() + " " + Build.DISPLAY
}
