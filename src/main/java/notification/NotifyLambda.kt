/*
 * Runs one notification pass. With the screen on, it optionally queues a version-update push,
 * refreshes the remaining push list and then delivers pushes. With the screen off, it logs and
 * uses the fallback notification instead.
 */
package notification

import android.content.Context
import android.os.PowerManager
import app.ui.binding.logDebug
import com.minolix.hp.model.PushObject
import messages.StringDecoder

class NotifyLambda(private val context: Context, private var isUpdate:Boolean)  {
    suspend fun invokeSuspend(){
        try {
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Screen state alone chooses between the normal path and the fallback path.
            if (powerManager.isScreenOn) {
                if (isUpdate){
                    PushCenter.sendPushType(PushObject.VER_UPDATE, context, false)
                }
                PushCenter.checkRestPushList()
                PushCenter.dealPush(context)
            }else{
                StringDecoder.decode(
                    "",
                    ""
                ).logDebug(StringDecoder.decode(
                    "",
                    ""
                ))
                PushCenter.fallbackNotify(context)
            }
        } catch (err: Exception) {
            // Errors are swallowed; the flag is still reset below.
        } finally {
            // Cleared on every exit, including errors, so PushCenter.notifying never stays set
            // after a run.
            PushCenter.notifying = false
        }
    }
}
