/*
 * Holds one lazily created, process-wide instance whose api object is either built from ApiService
 * or supplied by the caller, and zza delegates to that object. The default constructor takes its
 * base URL from AdConfig2's resolvedId and chains a HostInterceptor and a HeaderInterceptor-based
 * interceptor before building api.
 */
package net.ellazo

import app.adconfig.AdSdkInitializer
import app.ads2.AdConfig2
import dk.a0_2
import dl.y_2
import app.scale.g_2
import logging.HeaderInterceptor
import nd.j_2
import java.util.concurrent.TimeUnit

class ApiClient : t6.c_2 {

    val api: Any

    companion object {
        @Volatile
        private var instance: ApiClient? = null

        fun getInstance(): ApiClient {
            return instance ?: synchronized(ApiClient::class.java) {
                instance ?: ApiClient().also { instance = it }
            }
        }
    }

    constructor() {
        val baseUrl = AdConfig2.getInstance().resolvedId

        // Host拦截器
        val interceptor = HostInterceptor(
            AdConfig2.getInstance().getAppContext(),
            AdSdkInitializer.getInstance().sdkConfig.getUseIp(),
        )

        // 日志拦截器

        val loggingInterceptor = pk.a_2(HeaderInterceptor())

        loggingInterceptor.apply {
            loggingInterceptor.b = pk.a_2.a_3.BODY
        }

        // OkHttp客户端
        val okHttpClient = a0_2(a0_2.a_2().apply {
            a(interceptor)
            a(loggingInterceptor)
            b(4L)
            d(120L)
            c(60L, TimeUnit.SECONDS)
        })

        // Retrofit
        val retrofit = y_2.b_2().apply {
            a(baseUrl)
            b = okHttpClient
            e.add(g_2())
            d.add(fl.a_2.c())
        }.b()

        // The resulting api object comes from ApiService, not from t6.c_2 directly.
        api = retrofit.b(ApiService::class.java)
    }

    /**
     * Uses the given provider as api and skips all client set-up. getInstance always uses the
     * other constructor.
     */
    constructor(dataProvider: t6.c_2) {
        api = dataProvider
    }

    override fun zza(): Any {
        // The casts require api to implement t6.c_2 and its result to be s6.g_2, otherwise a
        // ClassCastException is thrown. The response is passed to j_2.q and then returned
        // unchanged.
        val response = (api as t6.c_2).zza() as s6.g_2
        j_2.q(response)
        return response
    }

}
