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

    /** The app's version name, once [loadVersionName] has read it. */
    var versionName: String? = null
        private set

    fun loadVersionName(context: Context) {
        versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }

    fun getContext(context: Context): Context = context.applicationContext ?: context

    /** The name of the process this code runs in. */
    fun getProcessName(context: Context): String = android.app.Application.getProcessName() ?: context.packageName
}
