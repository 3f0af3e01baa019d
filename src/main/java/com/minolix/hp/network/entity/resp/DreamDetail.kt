/*
 * Gson fills each property from the JSON key named in its @SerializedName, so renaming a Kotlin
 * property does not change which key is read.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class DreamDetail(
    @SerializedName("id")
    var id: Int,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("update_time")
    var updateTime: Int)
