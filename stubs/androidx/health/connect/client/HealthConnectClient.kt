// Stand-in for androidx.health.connect:connect-client (not served by the registry): the Health Connect client.
// Health Connect is another app on the device (the provider); like the library, the client finds it by its
// package, and is unavailable without it (so under Robolectric, unless a test installs that package).
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager

interface HealthConnectClient {
    val permissionController: PermissionController

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3
        const val DEFAULT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"
        const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"

        @JvmStatic
        fun getHealthConnectSettingsAction(): String = ACTION_HEALTH_CONNECT_SETTINGS

        /** Available when the provider app is installed. */
        @JvmStatic
        @JvmOverloads
        fun getSdkStatus(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): Int = try {
            context.packageManager.getPackageInfo(providerPackageName, 0)
            SDK_AVAILABLE
        } catch (e: PackageManager.NameNotFoundException) {
            SDK_UNAVAILABLE
        }

        @JvmStatic
        @JvmOverloads
        fun getOrCreate(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): HealthConnectClient {
            check(getSdkStatus(context, providerPackageName) == SDK_AVAILABLE) { "Service not available" }
            return object : HealthConnectClient {
                override val permissionController: PermissionController = PermissionController.Provider
            }
        }
    }
}
