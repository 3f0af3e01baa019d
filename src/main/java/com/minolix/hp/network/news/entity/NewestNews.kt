/*
 * Wraps a single nullable token, and equality compares only that token.
 */
package com.minolix.hp.network.news.entity

data class NewestNews(
    val token: String?
)
