package network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the maker's network library: builds a service's OkHttp client and Retrofit instance.
 * The backend address comes from the service's tag when that is a URL; the tags are hidden strings,
 * so otherwise from the `backend.url` setting (system property), which points at this machine.
 */
class ServiceBuilder<S : Any> {
    var service: S? = null
        private set
    var errorHandler: ExceptionHandler<S>? = null
        private set

    fun create(
        context: Context,
        tag: String,
        serviceClass: Class<S>,
        errorHandler: ExceptionHandler<S>,
        vararg interceptors: Interceptor,
    ) {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
        this.errorHandler = errorHandler
        service = Retrofit.Builder()
            .baseUrl(baseUrl(tag))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    companion object {
        const val DEFAULT_BACKEND = "http://127.0.0.1:18080/"

        fun baseUrl(tag: String): String =
            if (tag.startsWith("http")) tag else System.getProperty("backend.url", DEFAULT_BACKEND)!!
    }
}

/** Holds one service of the app; the subclass builds it in [createService] on first use, and again when `backend.url` changed. */
abstract class InterstitialHolder<S : Any> {
    private val builder = ServiceBuilder<S>()
    private var builtFor: String? = null

    abstract fun createService(builder: ServiceBuilder<S>)

    val api: S
        get() = synchronized(this) {
            val url = System.getProperty("backend.url")
            if (builder.service == null || url != builtFor) {
                createService(builder)
                builtFor = url
            }
            builder.service!!
        }

    val errorHandler: ExceptionHandler<S>?
        get() = builder.errorHandler
}

/** Told of each failed request of a service. */
interface ExceptionHandler<S> {
    fun handleError(e: Exception)
}

/** A reply whose code is not success. */
class ApiException(val code: Int, message: String?) : Exception(message)
