package com.weather.network.rsp.weather

import com.google.gson.annotations.SerializedName
import com.weather.model.LocationCity

/** The weather backend's reply to /api/city/location: the city of the caller's address. */
data class WeatherLocationRsp(
    @SerializedName("city")
    val city: LocationCity?,
)
