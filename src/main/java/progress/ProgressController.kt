package progress

import android.app.Dialog

/** The loading dialog a screen shows while it waits for an answer; [dismiss] closes it if one is up. */
object ProgressController {
    var current: Dialog? = null

    fun dismiss() {
        current?.takeIf { it.isShowing }?.dismiss()
        current = null
    }
}
