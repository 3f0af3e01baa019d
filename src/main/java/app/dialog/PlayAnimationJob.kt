package app.dialog

import com.minolix.hp.ui.dialog.ScoreGuideSecondDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Starts the dialog's animator sets one by one on the main thread, 200ms apart,
 * and runs [onFinish] 600ms after the set at index [total] - 1 has been started.
 *
 * @param total  number of sets to play before finishing
 * @param onFinish callback to run after the final pause (runs on main)
 */
class PlayAnimationJob(
    private val dialog: ScoreGuideSecondDialog,
    private val total: Int,
    private val onFinish: java.lang.Runnable?
) {

    suspend fun play() {
        if (!animateSets()) return
        onFinish?.let {
            delay(600L)
            withContext(Dispatchers.Main) { it.run() }
        }
    }

    private suspend fun animateSets(): Boolean {
        var index = 0
        for (set in dialog.animatorSets) {
            withContext(Dispatchers.Main) { set.start() }
            if (!dialog.isVisible) return false   // dialog no longer shown
            delay(200L)
            if (index >= total - 1) return true   // stop after last set
            index++
        }
        return false   // ran out of sets before reaching the last index
    }
}
