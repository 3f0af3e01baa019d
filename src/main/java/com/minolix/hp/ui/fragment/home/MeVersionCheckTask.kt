/*
 * After a fixed two-second pause, dismisses the fragment's loading dialog and acts on a
 * version-check response: a toast when no new version exists, otherwise an update started from the
 * host activity.
 */
package com.minolix.hp.ui.fragment.home

import app.ui.binding.LoadingDialogManager
import app.update.UpdateController
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.network.entity.resp.CheckVersionResp
import kotlinx.coroutines.delay
import messages.StringDecoder

// Used for checking the app's version and displaying an update dialog if necessary
internal class MeVersionCheckTask(
    private val fragment: MeFragment,
    private val resp: CheckVersionResp
) {
    suspend fun execute() {
        delay(2000L)
        with(LoadingDialogManager) { fragment.dismissFragmentLoading() }

        // The dialog is closed before this branch, so every exit path leaves it dismissed.
        if (!resp.hasNewVersion()) {
            ToastUtils.showLong(R.string.Setup_AppVersion_LatestVersion)
            return
        }

        // If a new version is reported without info, the task ends silently, with no toast and no
        // update.
        val checkVersionInfo = resp.info ?: return
        val updateController = UpdateController(
            fragment.hostActivity(),
            checkVersionInfo,
            StringDecoder.decode("", ""),
            null
        )
        updateController.startUpdate()
    }
}
