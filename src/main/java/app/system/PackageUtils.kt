package app.system

import android.content.Context
import android.os.Build
import app.callback.InitCallback
import app.settings.SettingsStore

object PackageUtils {
    fun getDeviceId(context: Context): String? = SettingsStore.deviceId

    fun getDeviceName(context: Context): String? = Build.MODEL

    /** The app's product name, as the pay SDK is told it: its package name. */
    fun getProductName(context: Context): String? = context.packageName

    /** Answers the ad SDK's request for ids: the stored device id, and no advertising id (no Play services). */
    fun fetchInfo(context: Context, callback: InitCallback) {
        callback.onIds(SettingsStore.deviceId, "")
    }
}
