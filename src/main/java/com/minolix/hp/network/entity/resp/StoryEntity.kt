/*
 * Holds one story as Gson reads it from JSON, with each snake_case key mapped to a read-only
 * property.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * The img_url key lands in coverUrl.
 */
class StoryEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("img_url") val coverUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("author") val author: String,
    @SerializedName("introduce") val introduce: String,
    @SerializedName("chapter_count") val chapterCount: Int
)
