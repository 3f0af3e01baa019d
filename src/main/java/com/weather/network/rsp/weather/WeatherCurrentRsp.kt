package com.weather.network.rsp.weather

import com.google.gson.annotations.SerializedName

/** The weather backend's reply to /api/weather/current. */
data class WeatherCurrentRsp(
    @SerializedName("weather")
    val weather: WeatherInfo?,
)
