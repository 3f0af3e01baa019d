/*
 * Logs every install-state update it receives. Once the download has finished and the controller
 * is not flagged as a repeated click, it unregisters the controller's stored install listener
 * through `b_2.b` and then cancels the controller.
 */
package app.update

import app.ui.binding.error
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import messages.StringDecoder
import s6.b_2
import v6.a_2

public class InstallStateListener public constructor(
  public val manager: UpdateController,
  public val appUpdateManager: b_2
) : a_2<InstallState> {
  override public fun a(state: InstallState) {
    error(StringDecoder.decode("", "") + state)
    if (state.installStatus() == InstallStatus.DOWNLOADED && !manager.isRepeatedClick) {
      manager.installStateListener?.let(appUpdateManager::b)
      manager.cancel()
    }
  }
}
