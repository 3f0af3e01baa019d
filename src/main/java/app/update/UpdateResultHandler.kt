/*
 * Handles incoming update info while the activity is alive. It sets the shared flag, which stops
 * the fallback dialog in `UpdateCompleteListener`, then branches on the info's `b` value. A value
 * of 2 starts the flow through `appUpdateManager.e` on the main dispatcher, and 3 cancels the
 * controller. A value of 1, like any other value, reports false through `resultCallback`.
 */
package app.update

import androidx.lifecycle.lifecycleScope
import app.ui.binding.error
import app.ui.binding.logDebug
import app.ui.binding.logError
import android.content.IntentSender
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import s6.a_2
import s6.b_2
import s6.t_2

public class UpdateResultHandler public constructor(
  public val manager: UpdateController,
  public val state: Ref.BooleanRef,
  public val appUpdateManager: b_2,
  public val requestCode: Int
) : Function1<a_2?, Unit?> {
  override public operator fun invoke(appUpdateInfo: a_2?) {
    if (!manager.activity.isDestroyed) {
      // The flag is set before the null assertion below, so even a null input suppresses the
      // fallback dialog before the null check throws.
      state.element = true
      error(StringDecoder.decode("", "") + appUpdateInfo!!.b)
      when (appUpdateInfo!!.b) {
        2 -> {
          val scope = manager.activity.lifecycleScope
          val context = Dispatchers.Main
          scope.launch(context) {
            logDebug(StringDecoder.decode("", ""), "PressureLog")
            try {
              // Only `SendIntentException` is caught and printed here, and any other exception
              // stays unhandled inside the coroutine.
              appUpdateManager.e(appUpdateInfo!!, manager.activity, t_2(requestCode, true))
            } catch (e: IntentSender.SendIntentException) {
              e.printStackTrace()
            }
          }
        }
        3 -> {
          logDebug(StringDecoder.decode("", ""), "PressureLog")
          manager.cancel()
          return
        }
        1 -> {
          logError(StringDecoder.decode("", ""), "PressureLog")
          // `resultCallback` is optional, so with none set this branch only logs.
          manager.resultCallback?.invoke(false)
        }
        else -> {
          logError(StringDecoder.decode("", ""), "PressureLog")
          manager.resultCallback?.invoke(false)
        }
      }
    }
  }
}
