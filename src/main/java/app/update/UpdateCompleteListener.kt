/*
 * When the task completes, it logs the shared flag and, if the activity is still alive, waits 500
 * ms in the activity's lifecycle scope. It then shows the update dialog for the pending packages,
 * unless `UpdateResultHandler` set the flag in the meantime.
 */
package app.update

import androidx.lifecycle.lifecycleScope
import app.ui.binding.error
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messages.StringDecoder

public class UpdateCompleteListener public constructor(
  public val state: Ref.BooleanRef,
  public val manager: UpdateController,
  public val pendingPackages: List<String>
) : OnCompleteListener<Any> {
  override public fun onComplete(result: Task<Any>) {
    error(StringDecoder.decode("", "") + state.element)
    // Nothing is launched once the activity is destroyed.
    if (!manager.activity.isDestroyed) {
      manager.activity.lifecycleScope.launch {
        // Because this runs in `lifecycleScope`, the coroutine is cancelled if the activity's
        // lifecycle is destroyed during the delay.
        delay(500)
        // Only fall back to the dialog when no update info has arrived in the meantime.
        if (!state.element) {
          val defaultChannelId = UpdateController.DEFAULT_CHANNEL
          manager.showUpdateDialog(pendingPackages)
        }
      }
    }
  }
}
