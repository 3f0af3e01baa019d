package config

import prefs.PrefsHelper

/** Feature switches kept in the settings store; a switch not yet stored answers its default. */
object SwitchConfig {
    private const val BANNER_KEY = "switch.banner"

    fun isEnabled(default: Boolean): Boolean = PrefsHelper.getBoolean(BANNER_KEY, default)
}
