// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact; minified package startup): the
// step run after the app set up billing: it connects the store client.
package startup

import paycore.BillingEngine

object StartupTasks {
    val afterBillingInit = Runnable {
        BillingEngine.instance.billingManager.billingClient.startConnection { }
    }
}
