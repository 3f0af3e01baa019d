package app.device

import android.os.Build

/** The phone's system build name. */
object RomUtils {
    fun romName(): String = Build.MANUFACTURER.lowercase() + " " + Build.DISPLAY

    fun manufacturer(): String = Build.MANUFACTURER.lowercase()

    /** The major ColorOS version of an OPPO phone (its `ro.build.version.opporom`, e.g. "V6.0" -> 6); -1 where none is set. */
    fun oppoRomVersion(): Int {
        val value = try {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                .invoke(null, "ro.build.version.opporom") as String
        } catch (e: Exception) {
            ""
        }
        return Regex("\\d+").find(value)?.value?.toInt() ?: -1
    }
}
