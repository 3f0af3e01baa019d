package app.dialog

import com.minolix.hp.ui.dialog.ScoreGuideDialog
import kotlinx.coroutines.delay

/**
 * Waits 400ms, clears the dialog's click job, reports the selected score
 * to its callback and dismisses the dialog.
 */
class StarClickDismissJob(
    private val dialog: ScoreGuideDialog
) {

    suspend fun execute() {
        delay(400L)
        dialog.clickJob = null
        try {
            dialog.onScore?.invoke(dialog.score)
        } catch (e: Exception) {
            // Don't block dismissal if the callback throws.
        }
        dialog.dismiss()
    }
}
