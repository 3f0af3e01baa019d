/*
 * Gson response body wrapping a single news entity read from the news_info key.
 */
package com.minolix.hp.network.news.entity

import com.google.gson.annotations.SerializedName

data class NewsInfoResp(
    @SerializedName("news_info") val newsInfo: NewsInfoEntity
)
