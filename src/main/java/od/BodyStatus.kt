package od

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Feature switches that the remote config sets. */
object BodyStatus {
    /** Whether a horoscope message opens the horoscope (off until the remote config switches it on). */
    fun isHoroscopeEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("horoscope_enabled")
}
