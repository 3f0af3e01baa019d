package common

import okhttp3.Interceptor
import okhttp3.Response

/** Stand-in for the network library's common-parameters interceptor: hands the request on as it is. */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
