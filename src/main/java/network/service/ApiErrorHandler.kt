package network.service

import app.ui.binding.logDebug
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import messages.StringDecoder
import netbase.ApiException
import netbase.ErrorHandler

class ApiErrorHandler : ErrorHandler<WeatherNewsApi> {
    override fun onError(e: Exception) {
        if (e is SocketTimeoutException ||
            e is UnknownHostException ||
            e is IOException
        ) {
            val message = StringDecoder.decode("", "") + e
            logDebug(message, TAG)
        } else if (e !is ApiException) {
            val message = StringDecoder.decode("", "") + e
            logDebug(message, TAG)
            if (e is CancellationException) {
                if (e.cause != null) {
                    val cause = e.cause
                    if (cause is SocketTimeoutException || cause is UnknownHostException || cause is IOException) {
                        logDebug(StringDecoder.decode("", "") + e.cause, TAG)
                    } else {
                        logDebug(StringDecoder.decode("", "") + e.cause, TAG)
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
