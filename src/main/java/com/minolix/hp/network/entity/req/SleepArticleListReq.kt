/*
 * Request body carrying one integer type field, which Gson serializes under its own field name.
 */
package com.minolix.hp.network.entity.req

data class SleepArticleListReq(
    val type: Int
)
