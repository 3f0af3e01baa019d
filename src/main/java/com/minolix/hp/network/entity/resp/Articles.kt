/*
 * Maps one article item from a Gson-parsed list response and converts it into the database
 * ArticlesEntity for storage.
 */
package com.minolix.hp.network.entity.resp

import com.minolix.hp.db.entity.ArticlesEntity

import com.google.gson.annotations.SerializedName

data class Articles(
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("bg_rgb")
    var bgColor: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("order_num")
    var orderNum: Int,
    @SerializedName("update_time")
    var updateTime: Int
) {
    /**
     * Passes the fields in declaration order, with a fixed 0 as the final ArticlesEntity argument,
     * so every converted article starts with that value.
     */
    fun convert(): ArticlesEntity = ArticlesEntity(
        id,
        type,
        imgUrl,
        bgColor,
        title,
        content,
        orderNum,
        updateTime,
        0
    )
}
