/*
 * Describes one dream entry that Gson builds from the id, img_url, title and update_time keys.
 * Every field is a mutable var.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Dream (
    @SerializedName("id")
    var id: Long,
    @SerializedName("img_url")
    var imgUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("update_time")
    var updateTime: Long
)
