package com.weather.network.req

/** A located place: its coordinates and the names the geocoder gave for it. */
data class LocationReq(
    val lat: Double,
    val lon: Double,
    val iso: String,
    val admin_name_ascii: String,
    var city_name_ascii: String,
    val sub_name_ascii: String,
)
