/*
 * Carries one news_id as a Long, which alone decides equality and hashing.
 */
package com.minolix.hp.network.news.entity

data class NewsInfo(
    val news_id: Long
)
