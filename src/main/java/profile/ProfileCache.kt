package profile

import prefs.PrefsHelper

/** The user's profile facts the measure screens show and edit. */
object ProfileCache {
    private const val BIRTH_TIME_KEY = "profile.birthTime"

    /** Birth date in milliseconds, 0 while none was picked. */
    var birthTime: Long
        get() = PrefsHelper.getLong(BIRTH_TIME_KEY, 0L)
        set(value) {
            PrefsHelper.mmkv?.encode(BIRTH_TIME_KEY, value)
        }
}
