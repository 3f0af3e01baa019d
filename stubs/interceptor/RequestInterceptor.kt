package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Stand-in for the network library's request interceptor: every request asks for JSON. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
