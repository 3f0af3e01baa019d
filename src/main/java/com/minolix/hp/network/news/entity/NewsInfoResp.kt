package com.minolix.hp.network.news.entity

import x8.SerializedName

data class NewsInfoResp(
    @SerializedName("news_info") val newsInfo: NewsInfoEntity
)
