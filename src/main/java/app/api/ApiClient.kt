/*
 * Creates the app's one ApiService and turns network failures into synthetic HTTP responses.
 * createService gives the builder the application instance, a tag, the service interface, an
 * ErrorHandler and the request, response and logging interceptors, then keeps the built service.
 * buildErrorResponse maps an exception to a message and wraps it in a Response.
 */
package app.api

import app.ui.logDebug
import com.minolix.hp.PressureApp
import interceptor.RequestInterceptor
import interceptor.ResponseInterceptor
import logging.LoggingInterceptor
import messages.StringDecoder
import network.InterstitialHolder
import network.ServiceBuilder
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ApiClient : InterstitialHolder<ApiService>() {
    lateinit var service: ApiService
    private val serviceTag =  StringDecoder.decode("", "")

    override fun createService(builder: ServiceBuilder<ApiService>) {
        builder.create(
            PressureApp.getInstance(),
            serviceTag,
            ApiService::class.java,
            ErrorHandler(),
            *arrayOf<Interceptor>(
                RequestInterceptor(),
                ResponseInterceptor(),
                LoggingInterceptor()
            )
        )
        // The !! throws if the builder produced no service, and reading the lateinit service
        // before this assignment runs throws too.
        val instance = builder.service!!
        service = instance
    }

    fun buildErrorResponse(e: Exception, request: Request): Response {
        // ConnectException, SocketTimeoutException and UnknownHostException are all IOExceptions,
        // so they must stay above the IOException branch; a null message becomes the text "null".
        val customMsg = when (e) {
            is SocketTimeoutException -> StringDecoder.decode("", "")
            is UnknownHostException -> StringDecoder.decode("", "")
            is java.net.ConnectException -> StringDecoder.decode("", "")
            is IOException -> StringDecoder.decode("", "")
            is IllegalStateException -> e.message.toString()
            else -> e.message.toString()
        }
        (StringDecoder.decode("", "") + customMsg).logDebug()
        // Every such response has code 999 and a body of the exception's toString() inside braces,
        // with no media type.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(999)
            .message(customMsg)
            .body(
                "{$e}".toResponseBody(null)
            )
            .build()
    }
}
