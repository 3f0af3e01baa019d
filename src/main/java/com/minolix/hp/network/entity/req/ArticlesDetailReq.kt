/*
 * Request payload holding only a single integer id field, nothing else.
 */
package com.minolix.hp.network.entity.req

data class ArticlesDetailReq(
    val id: Int
)
