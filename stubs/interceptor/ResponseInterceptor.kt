package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Stand-in for the network library's response interceptor: hands the reply on as it came. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
