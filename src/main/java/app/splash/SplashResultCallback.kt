package app.splash

import app.analytics.AnalyticsManager
import runtime.LambdaBase
import messages.StringDecoder
class SplashResultCallback : LambdaBase<Unit>, Function1<Boolean, Unit> {

    val onSuccess: Runnable

    constructor(onSuccess: Runnable) : super(1) {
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
