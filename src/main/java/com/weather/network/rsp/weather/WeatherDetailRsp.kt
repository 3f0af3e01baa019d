package com.weather.network.rsp.weather

import com.google.gson.annotations.SerializedName

/** The weather backend's reply to /api/weather/detail: the forecast, one entry per time. */
data class WeatherDetailRsp(
    @SerializedName("list")
    val list: List<WeatherInfo>?,
)
