/*
 * Holds a city's name and region, each with an ASCII form, plus its latitude and longitude.
 */
package com.weather.model

data class LocationCity(
    val name: String,
    val name_ascii: String,
    val lat: Double,
    val lon: Double,
    val admin_name: String,
    val admin_name_ascii: String
)
