package com.weather.network.req.weather

/** Asks the weather backend for the current weather at a place. */
data class WeatherCurrentReq(
    val lat: Double,
    val lon: Double,
)
