package provider

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** The device's location for the weather module: which location permission the app holds, and one fix. */
class LocationProvider {
    val locationClient = LocationClient()

    class LocationClient {
        /** [NONE] without a location permission, [COARSE] with the approximate one, [FINE] with the precise one. */
        fun getPermission(context: Context): Int = when {
            granted(context, Manifest.permission.ACCESS_FINE_LOCATION) -> FINE
            granted(context, Manifest.permission.ACCESS_COARSE_LOCATION) -> COARSE
            else -> NONE
        }

        private fun granted(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Hands one fix to [onLocation]: the last known one, else the next one ([precise]: GPS first).
     * Without an enabled provider, a fix or the permission, [onError] gets [CODE_NO_LOCATION].
     */
    fun request(context: Context, precise: Boolean, onLocation: (Location) -> Unit, onError: (Int, String) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val order = if (precise) listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        else listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        val provider = order.firstOrNull { manager.isProviderEnabled(it) }
            ?: return onError(CODE_NO_LOCATION, "no location provider enabled")
        try {
            val last = manager.getLastKnownLocation(provider)
            if (last != null) return onLocation(last)
            LocationManagerCompat.getCurrentLocation(manager, provider, null, ContextCompat.getMainExecutor(context)) {
                if (it != null) onLocation(it) else onError(CODE_NO_LOCATION, "no fix from $provider")
            }
        } catch (e: SecurityException) {
            onError(CODE_NO_LOCATION, e.toString())
        }
    }

    companion object {
        const val NONE = 0
        const val COARSE = 3
        const val FINE = 4
        const val CODE_NO_LOCATION = -2
    }
}
