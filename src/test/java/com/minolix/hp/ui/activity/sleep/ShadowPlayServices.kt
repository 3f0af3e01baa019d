package com.minolix.hp.ui.activity.sleep

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A device with Google Play services (Robolectric has none): with `@Config(shadows = [ShadowPlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])`. */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
