/*
 * News search parameters where the top category id, keyword and token may each be null.
 */
package com.minolix.hp.network.news.entity

data class SearchNewsInfo(
    val top_category_id: Int?,
    val key_word: String?,
    val token: String?
)
