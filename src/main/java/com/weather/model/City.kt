/*
 * Gson-mapped city record holding coordinates, local and ASCII names, region and timezone, plus a
 * "city, region" label built on first read and cached.
 */
package com.weather.model

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("country")
    val country: String,
    @SerializedName("iso")
    val iso: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lng: Double,
    @SerializedName("name")
    val cityName: String,
    @SerializedName("admin_name")
    val stateName: String,
    @SerializedName("name_ascii")
    val cityNameAscii: String = "",
    @SerializedName("admin_name_ascii")
    val stateNameAscii: String = "",
    @SerializedName("timezone")
    var timezone: String=""

) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copied
     * City starts with no cached label.
     */
    private var textCache: String? = null
    var displayCache: CharSequence? = null
    /**
     * For cityName "Lyon" and stateName "Rhône", the first read stores and returns "Lyon, Rhône".
     */
    val displayName
        get() = textCache ?: "$cityName, $stateName".also {
            textCache = it
        }
    val displayCityName
    get() = cityName
}
