/*
 * Adapts a Runnable to a Boolean callback. On true it runs the Runnable; on false it only logs a
 * tracked analytics event.
 */
package app.splash

import app.analytics.AnalyticsManager
import messages.StringDecoder
class SplashResultCallback : Function1<Boolean, Unit> {

    val onSuccess: Runnable

    constructor(onSuccess: Runnable) {
        this.onSuccess = onSuccess
    }

    override fun invoke(success: Boolean) {
        if (success) {
            this.onSuccess.run()
        } else {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        }
    }
}
