/*
 * Logs failures from calls on the WeatherNewsApi service at debug level under TAG, sorting them
 * into I/O errors, cancellations and other errors; an ApiException matches neither branch and is
 * not logged here.
 */
package network.service

import app.ui.binding.logDebug
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import messages.StringDecoder
import network.ApiException
import network.ExceptionHandler

class ApiErrorHandler : ExceptionHandler<WeatherNewsApi> {
    override fun handleError(e: Exception) {
        // SocketTimeoutException and UnknownHostException both extend IOException, so the
        // IOException test alone decides whether this branch runs.
        if (e is SocketTimeoutException ||
            e is UnknownHostException ||
            e is IOException
        ) {
            val message = StringDecoder.decode("", "") + e
            message.logDebug(TAG)
        } else if (e !is ApiException) {
            val message = StringDecoder.decode("", "") + e
            message.logDebug(TAG)
            // For a cancellation, the wrapped cause is logged as well, so the underlying network
            // error also reaches the log.
            if (e is CancellationException) {
                if (e.cause != null) {
                    val cause = e.cause
                    if (cause is SocketTimeoutException || cause is UnknownHostException || cause is IOException) {
                        (StringDecoder.decode("", "") + e.cause).logDebug(TAG)
                    } else {
                        (StringDecoder.decode("", "") + e.cause).logDebug(TAG)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
    }
}
