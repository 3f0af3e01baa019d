/*
 * Runnable that calls onStart only while the host's interstitialPending flag is false, the flag
 * AdOpenHelper sets on revenue and clears on close.
 */
package ads

import ads.listener.AdRewardListener
import kotlin.jvm.internal.Ref

class ReadyCheckTask(
    private val host: AdController,
    private val readyCallback: AdRewardListener,
    private val startTime: Ref.LongRef
) : Runnable {
    override fun run() {
        if (!host.interstitialPending) {
            readyCallback.onStart()
        }
    }
}
