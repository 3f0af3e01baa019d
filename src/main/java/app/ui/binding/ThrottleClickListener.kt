package app.ui.binding

import android.view.View

class ThrottleClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A non-positive difference means the clock moved back, so that click is accepted and
        // resets the timer.
        val timeSinceLastClick = currentTime - lastClickTime

        // The first click always passes; later clicks within the interval are ignored
        if (lastClickTime == 0L || timeSinceLastClick <= 0 || timeSinceLastClick >= intervalMillis) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
