package logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Stand-in for the network library's logging interceptor: logs each request and its reply code. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("Network", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
