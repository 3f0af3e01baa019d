package dialog

import app.lifecycle.ActivityTracker
import prompt.PromptDialog
import java.util.LinkedList

/** Shows prompts one at a time over the screen on top; the next one follows when the shown one closes. */
class DialogQueue {
    private val pending = LinkedList<PromptDialog>()
    private var showing = false

    fun show(task: PromptDialog) {
        pending.add(task)
        showNext()
    }

    private fun showNext() {
        if (showing) return
        val activity = ActivityTracker.getTopActivity() ?: return
        val task = pending.poll() ?: return
        showing = true
        task.show(activity) {
            showing = false
            showNext()
        }
    }

    companion object {
        val instance = DialogQueue()
    }
}
