// Stand-in for androidx.health.connect:connect-client (not served): the permission part of the Health Connect client.
// The request contract starts the provider's permission screen; the permissions that screen returns as granted are
// kept as the provider's grants, which getGrantedPermissions reports.
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    suspend fun revokeAllPermissions()

    /** The provider's record of granted permissions. */
    object Provider : PermissionController {
        val granted: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

        override suspend fun getGrantedPermissions(): Set<String> = granted.toSet()

        override suspend fun revokeAllPermissions() = granted.clear()
    }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS"
        const val EXTRA_REQUESTED_PERMISSIONS = "androidx.health.EXTRA_REQUESTED_PERMISSIONS"
        const val EXTRA_GRANTED_PERMISSIONS = "androidx.health.EXTRA_GRANTED_PERMISSIONS"

        @JvmStatic
        @JvmOverloads
        fun createRequestPermissionResultContract(
            providerPackageName: String = HealthConnectClient.DEFAULT_PROVIDER_PACKAGE_NAME
        ): ActivityResultContract<Set<String>, Set<String>> = object : ActivityResultContract<Set<String>, Set<String>>() {
            override fun createIntent(context: Context, input: Set<String>): Intent =
                Intent(ACTION_REQUEST_PERMISSIONS).setPackage(providerPackageName)
                    .putExtra(EXTRA_REQUESTED_PERMISSIONS, input.toTypedArray())

            override fun parseResult(resultCode: Int, intent: Intent?): Set<String> {
                val result = intent?.getStringArrayExtra(EXTRA_GRANTED_PERMISSIONS)?.toSet() ?: emptySet()
                Provider.granted.addAll(result)
                return result
            }
        }
    }
}
