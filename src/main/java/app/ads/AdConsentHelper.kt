/*
 * Implements ConfigListener by ignoring enable changes and passing each registered callback,
 * wrapped in InitCallback, to PackageUtils.fetchInfo with the application.
 */
package app.ads

import android.app.Application
import app.util.ConfigListener
import app.callback.InitCallback
import app.system.PackageUtils

class AdConsentHelper(private val application: Application) : ConfigListener {

    override fun setEnabled(enabled: Boolean) {}
    override fun setCallback(callback: (Pair<String, String>) -> Unit) {
        PackageUtils.fetchInfo(application, InitCallback(callback))
    }
}
