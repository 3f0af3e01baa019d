package network.service

import com.minolix.hp.PressureApp
import common.CommonInterceptor
import extra.ExtraInterceptor
import messages.StringDecoder
import netbase.ApiHolder
import netbase.BaseNetworkApi

object ApiManager : BaseNetworkApi<WeatherNewsApi>() {
    lateinit var apiService: WeatherNewsApi

    override fun configure(holder: ApiHolder<WeatherNewsApi>) {
        ApiHolder.setup(
            holder,
            PressureApp.context(),
            tag,
            WeatherNewsApi::class.java,
            ApiErrorHandler(),
            CryptInterceptor(),
            CommonInterceptor(),
            ExtraInterceptor(),
        )
        apiService = holder.service!!
    }

    fun getService(): WeatherNewsApi {
        return apiService
    }

    @JvmField
    val tag = StringDecoder.decode("", "")
}
