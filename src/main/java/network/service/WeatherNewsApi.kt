/*
 * Declares the Retrofit endpoints for weather, news and city location, all sent as POST; each
 * response is wrapped in BaseResponse. Suspend methods return the parsed response directly to
 * coroutine callers, while methods returning Call must be executed or enqueued by the caller.
 * ApiManager builds the implementation with CryptInterceptor among its interceptors.
 */
package network.service

import com.frame.mvvm.network.entity.BaseResponse
import com.minolix.hp.network.news.entity.NewsInfo
import com.minolix.hp.network.news.entity.NewsInfoList
import com.minolix.hp.network.news.entity.NewsInfoListResp
import com.minolix.hp.network.news.entity.NewsInfoResp
import com.minolix.hp.network.news.entity.RecommendNews
import com.minolix.hp.network.news.entity.SearchNewsInfo
import com.weather.network.req.weather.WeatherCurrentReq
import com.weather.network.req.weather.WeatherDetailReq
import com.weather.network.rsp.weather.WeatherCurrentRsp
import com.weather.network.rsp.weather.WeatherDetailRsp
import com.weather.network.rsp.weather.WeatherLocationRsp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WeatherNewsApi {
    @POST("/api/weather/detail")
    suspend fun fetchWeatherDetail(@Body request: WeatherDetailReq): BaseResponse<WeatherDetailRsp>

    @POST("/api/weather/current")
    suspend fun fetchWeatherCurrent(@Body request: WeatherCurrentReq): BaseResponse<WeatherCurrentRsp>

    @POST("/api/news/recommendNews")
    suspend fun fetchRecommendNews(@Body request: RecommendNews): BaseResponse<NewsInfoListResp>

    @POST("/api/news/searchNewsInfo")
    suspend fun searchNewsInfo(@Body request: SearchNewsInfo): BaseResponse<NewsInfoListResp>

    @POST("/api/news/newsInfo")
    suspend fun fetchNewsInfo(@Body request: NewsInfo): BaseResponse<NewsInfoResp>

    /**
     * Same path as fetchRecommendNews, but returns a Call for use outside coroutines.
     */
    @POST("/api/news/recommendNews")
    fun recommendNewsCall(@Body request: RecommendNews): Call<BaseResponse<NewsInfoListResp>>

    @POST("/api/news/forPush")
    fun forPushNewsCall(@Body request: NewsInfoList): Call<BaseResponse<NewsInfoListResp>>

    @POST("/api/city/location")
    fun getLocation(): Call<BaseResponse<WeatherLocationRsp>>

    /**
     * Same path as searchNewsInfo, returned as a Call.
     */
    @POST("/api/news/searchNewsInfo")
    fun searchNewsCall(@Body request: SearchNewsInfo): Call<BaseResponse<NewsInfoListResp>>
}
