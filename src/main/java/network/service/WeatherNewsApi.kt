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
import dl.b_2
import gl.a_2
import gl.o_2

interface WeatherNewsApi {
    @o_2("/api/weather/detail")
    suspend fun fetchWeatherDetail(@a_2 request: WeatherDetailReq): BaseResponse<WeatherDetailRsp>

    @o_2("/api/weather/current")
    suspend fun fetchWeatherCurrent(@a_2 request: WeatherCurrentReq): BaseResponse<WeatherCurrentRsp>

    @o_2("/api/news/recommendNews")
    suspend fun fetchRecommendNews(@a_2 request: RecommendNews): BaseResponse<NewsInfoListResp>

    @o_2("/api/news/searchNewsInfo")
    suspend fun searchNewsInfo(@a_2 request: SearchNewsInfo): BaseResponse<NewsInfoListResp>

    @o_2("/api/news/newsInfo")
    suspend fun fetchNewsInfo(@a_2 request: NewsInfo): BaseResponse<NewsInfoResp>

    @o_2("/api/news/recommendNews")
    fun recommendNewsCall(@a_2 request: RecommendNews): b_2<BaseResponse<NewsInfoListResp>>

    @o_2("/api/news/forPush")
    fun forPushNewsCall(@a_2 request: NewsInfoList): b_2<BaseResponse<NewsInfoListResp>>

    @o_2("/api/city/location")
    fun getLocation(): b_2<BaseResponse<WeatherLocationRsp>>

    @o_2("/api/news/searchNewsInfo")
    fun searchNewsCall(@a_2 request: SearchNewsInfo): b_2<BaseResponse<NewsInfoListResp>>
}
