package app.report

import android.util.Log

/**
 * Stand-in for Firebase Crashlytics (not served), as the app reaches it (`ErrorReporter.get()`):
 * it sends nothing; logged messages and recorded exceptions go to the log.
 */
class ErrorReporter private constructor() {
    fun log(message: String) {
        Log.w(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    companion object {
        private const val TAG = "ErrorReporter"
        private val instance = ErrorReporter()

        @JvmStatic
        fun get(): ErrorReporter = instance
    }
}
