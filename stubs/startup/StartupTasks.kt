// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package startup): the
// step run after the app set up billing: it connects the store client (off Play the store answers that
// billing is unavailable, and the client stays unconnected).
package startup

import app.ui.logDebugWithTag
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import paycore.BillingEngine

object StartupTasks {
    val afterBillingInit = Runnable {
        BillingEngine.instance.billingManager.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) =
                "store setup: ${result.responseCode} ${result.debugMessage}".logDebugWithTag("PaySDK")

            override fun onBillingServiceDisconnected() = "store disconnected".logDebugWithTag("PaySDK")
        })
    }
}
