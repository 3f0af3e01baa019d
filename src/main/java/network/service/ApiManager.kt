/*
 * Holds the WeatherNewsApi service: createService has the given builder create it with the app
 * context, tag, ApiErrorHandler and three interceptors, then keeps it in apiService.
 */
package network.service

import com.minolix.hp.PressureApp
import common.CommonInterceptor
import extra.ExtraInterceptor
import messages.StringDecoder
import network.InterstitialHolder
import network.ServiceBuilder

object ApiManager : InterstitialHolder<WeatherNewsApi>() {
    /**
     * Reading this before createService runs throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: WeatherNewsApi

    override fun createService(builder: ServiceBuilder<WeatherNewsApi>) {
        builder.create(
            PressureApp.context(),
            tag,
            WeatherNewsApi::class.java,
            ApiErrorHandler(),
            CryptInterceptor(),
            CommonInterceptor(),
            ExtraInterceptor(),
        )
        // Throws NullPointerException if the builder produced no service.
        apiService = builder.service!!
    }

    fun getService(): WeatherNewsApi {
        return api
    }

    @JvmField
    val tag = StringDecoder.decode("", "")
}
