/*
 * After a short suspension, finishes the top tracked activity when its class name does not contain
 * a piece cut from MainActivity's class name.
 */
package app.ads

import app.lifecycle.ActivityTracker
import com.minolix.hp.ui.activity.main.MainActivity
import kotlinx.coroutines.delay
import messages.StringDecoder

suspend fun finishNonMainActivity() {
    // Suspends rather than blocks the calling thread for 300 ms before the top activity is read.
    delay(300)
    val currentActivity = ActivityTracker.getTopActivity()
    // The split must yield at least two pieces, or indexing [1] fails.
    val isSplashActivity = currentActivity != null && !currentActivity.javaClass
        .name
        .contains(MainActivity::class.java.name.split(StringDecoder.decode("", ""))[1])
    if (isSplashActivity) {
        // Reads the top activity again instead of reusing currentActivity, so it finishes whatever
        // is on top now.
        ActivityTracker.getTopActivity()?.finish()
    }
}
