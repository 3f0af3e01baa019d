/*
 * Maps one article's full content from JSON and converts it into the database
 * ArticlesContentEntity.
 */
package com.minolix.hp.network.entity.resp

import com.minolix.hp.db.entity.ArticlesContentEntity

import com.google.gson.annotations.SerializedName

data class ArticlesContent(
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("content")
    var content: String,
    @SerializedName("update_time")
    var updateTime: Int
) {
    /**
     * Gson can leave a non-null Kotlin String null when JSON lacks the key, so an empty string
     * replaces it.
     */
    fun convert(): ArticlesContentEntity = ArticlesContentEntity(id, type, content ?: "", updateTime)
}
