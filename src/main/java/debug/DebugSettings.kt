package debug

import android.content.Context
import android.net.ConnectivityManager
import device.LocaleSource

object DebugSettings {
    /** The language the app starts in: the device's. */
    fun defaultLanguage(): String = LocaleSource.systemLocale().language

    /** The name of the active network's kind ("WIFI", "MOBILE"), or "" without one. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.typeName ?: ""
    }
}
