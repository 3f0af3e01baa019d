/*
 * Recommended-news parameters: a required type, a nullable token and two category ids that default
 * to null.
 */
package com.minolix.hp.network.news.entity

data class RecommendNews(
    val type: Int,
    val token: String?,
    val top_category_id: Int? = null,
    val category_id: Int? = null
)
