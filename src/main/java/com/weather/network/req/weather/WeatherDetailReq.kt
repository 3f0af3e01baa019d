package com.weather.network.req.weather

/** Asks the weather backend for the forecast at a place. */
data class WeatherDetailReq(
    val lat: Double,
    val lon: Double,
)
