package app.ads

import android.app.Application
import app.util.ConfigListener
import callbacks.InitCallback
import helpers.requestParams

class AdConsentHelper(private val application: Application) : ConfigListener {

    override fun update(boolean: Boolean) {}
    override fun request(callback: (Pair<String, String>) -> Unit) {
        application.requestParams(InitCallback(callback))
    }
}
