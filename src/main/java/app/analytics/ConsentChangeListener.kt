package app.analytics

import android.content.SharedPreferences

/** Runs [callback] again whenever the CMP changes the consent value under [key]. */
class ConsentChangeListener(private val key: String, private val callback: () -> Unit) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, changed: String?) {
        if (changed == key) callback()
    }
}
