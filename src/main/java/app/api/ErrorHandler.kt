/*
 * Logs request failures at debug level with a fixed tag. IO failures, including timeouts and
 * unknown hosts, get one line, and ApiException is ignored. Anything else is logged, and a
 * cancellation that wraps a cause gets a second line for that cause.
 */
package app.api

import app.ui.binding.debug
import messages.StringDecoder
import network.ApiException
import network.ExceptionHandler
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * @Description 网络请求错误处理：按超时、无网、取消等情况打日志。
 */
class ErrorHandler : ExceptionHandler<ApiService> {
    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    override fun handleError(e: Exception) {
        when (e) {
            is SocketTimeoutException,
            is UnknownHostException,
            is IOException -> (StringDecoder.decode("", "") + e).debug(TAG)
            // ApiException 不打日志
            is ApiException -> {}
            else -> {
                (StringDecoder.decode("", "") + e).debug(TAG)
                // A cancelled coroutine can carry the real failure as its cause, so that cause is
                // logged too; a cancellation without a cause is logged only once.
                if (e is CancellationException && e.cause != null) {
                    when (e.cause) {
                        is SocketTimeoutException,
                        is UnknownHostException,
                        is IOException -> (StringDecoder.decode("", "") + e.cause).debug(TAG)
                        else -> (StringDecoder.decode("", "") + e.cause).debug(TAG)
                    }
                }
            }
        }
    }
}
