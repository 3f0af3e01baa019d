package com.weather.network.rsp.weather

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/** The weather at one time: temperature and condition. */
data class WeatherInfo(
    @SerializedName("dt")
    val dt: Long = 0L,
    @SerializedName("main")
    val main: Main? = null,
    @SerializedName("weather")
    val weather: Condition? = null,
) {
    data class Main(
        @SerializedName("temp")
        val temp: Double = 0.0,
    ) {
        /** The temperature as shown: whole degrees. */
        val tempDes: String
            get() = temp.roundToInt().toString()
    }

    data class Condition(
        @SerializedName("main")
        val main: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("icon")
        val icon: String = "",
    )
}
