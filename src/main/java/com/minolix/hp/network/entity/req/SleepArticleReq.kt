/*
 * Request body carrying a single integer id, which Gson serializes under the key id.
 */
package com.minolix.hp.network.entity.req

data class SleepArticleReq(
    val id: Int
)
