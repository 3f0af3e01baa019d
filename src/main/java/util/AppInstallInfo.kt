package util

import android.content.Context

/** The app's first install time, read from the package manager. */
object AppInstallInfo {
    var installTime: Long = 0L
        private set

    fun load(context: Context) {
        installTime = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }
}
