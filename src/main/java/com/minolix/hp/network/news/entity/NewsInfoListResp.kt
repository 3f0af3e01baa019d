/*
 * Gson response body holding a token string and the news entities read from the keys token and
 * list.
 */
package com.minolix.hp.network.news.entity

import com.google.gson.annotations.SerializedName

data class NewsInfoListResp(
    @SerializedName("token") val token: String,
    @SerializedName("list") val list: ArrayList<NewsInfoEntity>
)
