package utils

import android.content.Context

/** The app's own package facts. */
object ProcessUtils {
    var cachedVersion: Int = 0
        private set

    fun loadVersion(context: Context) {
        cachedVersion = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }

    fun getContext(context: Context): Context = context.applicationContext ?: context

    /** The name of the process this code runs in. */
    fun getProcessName(context: Context): String = android.app.Application.getProcessName() ?: context.packageName
}
