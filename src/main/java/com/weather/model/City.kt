package com.weather.model

import x8.b_2

data class City(
    @b_2("country")
    val country: String,
    @b_2("iso")
    val iso: String,
    @b_2("lat")
    val lat: Double,
    @b_2("lon")
    val lng: Double,
    @b_2("name")
    val cityName: String,
    @b_2("admin_name")
    val stateName: String,
    @b_2("name_ascii")
    val cityNameAscii: String = "",
    @b_2("admin_name_ascii")
    val stateNameAscii: String = "",
    @b_2("timezone")
    var timezone: String=""

) {
    private var textCache: String? = null
    var displayCache: CharSequence? = null
    val displayName
        get() = textCache ?: "$cityName, $stateName".also {
            textCache = it
        }
    val displayCityName
    get() = cityName
}
