/*
 * Pairs an Int type with a nullable token, and both take part in equality.
 */
package com.minolix.hp.network.news.entity

data class NewsInfoList(
    val type: Int,
    val token: String?
)
