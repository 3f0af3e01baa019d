package com.minolix.hp.network.news.entity

import x8.SerializedName

data class NewsInfoListResp(
    @SerializedName("token") val token: String,
    @SerializedName("list") val list: ArrayList<NewsInfoEntity>
)
