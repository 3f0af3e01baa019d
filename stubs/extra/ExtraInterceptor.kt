package extra

import okhttp3.Interceptor
import okhttp3.Response

/** Stand-in for the network library's extra interceptor: hands the request on as it is. */
class ExtraInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
