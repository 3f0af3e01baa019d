/*
 * Describes one chapter that Gson reads from the idx, sound_url, title and duration keys. It is a
 * plain class, so it has no generated equals or copy.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

class ChapterEntity(
    @SerializedName("idx")
    val idx: Int,
    @SerializedName("sound_url")
    val soundUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("duration")
    val duration: Long
)
