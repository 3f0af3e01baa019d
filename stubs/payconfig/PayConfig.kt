// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package payconfig):
// its settings (the buyer's id, the app's client and channel names) and the listeners it calls.
package payconfig

import android.content.Context
import com.libs.paysdk.core.model.RepairData

class PayConfig {
    var appUid: Long = 0L
    var client: String = ""
    var machine: String = ""
    var traceId: String = ""
    var shieldTypes: String = ""
    var onEnvProvider: EnvProvider? = null
    var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        val instance = PayConfig()
    }
}

/** What the SDK asks the app about the device. */
interface EnvProvider {
    fun getDeviceId(context: Context): String
    fun getProductName(context: Context): String
    fun getLanguage(): String
}

/** How a restore ends: nothing to restore, an error, or purchases to verify. */
interface RepairListener {
    fun onComplete()
    fun onError(code: Int)
    fun onRepair(repairData: RepairData)
}
