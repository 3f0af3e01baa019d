/*
 * Wraps a single ArticlesContent under the JSON "articles" key for detail responses.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesDetailResponse(
    @SerializedName("articles")
    var articles: ArticlesContent
)
