package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

/** The backend's horoscope reply: the day's reading of one sign. */
data class HoroscopeDataResp(@SerializedName("info") val info: HoroscopeInfo?)

data class HoroscopeInfo(
    @SerializedName("constellation") val constellation: Int,
    @SerializedName("day_text") val dayText: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("source") val source: String?,
)
