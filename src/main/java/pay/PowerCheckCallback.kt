/*
 * Checks each server response during payment verification and either completes the purchase or
 * schedules another check. A match grants the paid state locally, stops ad loading, notifies the
 * PayCallback, and then consumes or acknowledges the purchase with Google. A miss re-queries every
 * 3 seconds until one minute has passed since the shared start time, then reports failure.
 */
package pay

import android.os.SystemClock
import app.ads.AdManager
import app.api.DeviceInfoProvider
import com.libs.paysdk.core.model.GoogleAckModel
import com.minolix.hp.model.UserPower
import kotlin.jvm.internal.Ref
import app.ui.logDebugWithTag
import messages.StringDecoder
import paycall.ConsumeType

class PowerCheckCallback(
    val ackModel: GoogleAckModel,
    val payCallback: PayHelper.PayCallback?,
    val timer: Ref.LongRef): PayHelper.PowerCallback {

    override fun onPowerResult(userPower: UserPower?) {

        // All three must hold: a response exists, isVip is 1, and the server's itemId equals the
        // bought SKU. A VIP user who holds a different item counts as a miss and keeps polling.
        if (userPower != null && userPower.isVip == 1 && ackModel.sku == userPower.itemId) {

            (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))

            AdManager.stopAllLoads()

            // 持久化用户权限
            DeviceInfoProvider.updateUserPower(userPower, true)
            SystemClock.elapsedRealtime()

            payCallback?.onPowerUpdated(userPower)

            // lifeTimeFlag 1 consumes the purchase; any other value acknowledges it as a
            // subscription.
            PayHelper.consumePurchase(ackModel, if (userPower.lifeTimeFlag == 1) {
                ConsumeType.INAPP_CONSUME
            } else {
                ConsumeType.SUBS
            })

        } else {

            (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))
            // 一分钟内每3秒重新查询一次，超时则回调失败
            if (SystemClock.elapsedRealtime() - timer.element < 1000 * 60) {
                // For example, with a start at t=0 the checks run about every 3 s plus request
                // time; a miss at 59 s schedules one more check, while a miss at 61 s ends the
                // loop.
                PayHelper.queryUserPower(this, 3000L)
            } else {

                (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))

                // The failure codes are -1, -1; during recovery this makes RepairPowerCallback
                // fail the whole recovery.
                payCallback?.onError(-1, -1)
            }
        }
    }
}
