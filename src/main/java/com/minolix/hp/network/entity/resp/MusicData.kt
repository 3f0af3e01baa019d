package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

/** A sound of the sleep sound lists (and a story chapter played through the same player). */
data class MusicData(
    @SerializedName("type") val type: Int,
    @SerializedName("introduce") val introduce: String,
    @SerializedName("duration") val duration: Int,
    @SerializedName("cover_url") val coverUrl: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("is_vip") val isVip: Int,
    @SerializedName("tag") val tag: String,
    @SerializedName("url") val url: String,
)

/** The sound lists; [id] is the list's type on the backend. */
enum class MusicCategory(val id: Int) { NOISE(1), SOOTHING(2), ASMR(3), STORY(4) }
