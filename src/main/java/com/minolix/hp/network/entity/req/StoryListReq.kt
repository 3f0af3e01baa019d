/*
 * Request body with one integer type field, which is 0 when the caller does not pass it.
 */
package com.minolix.hp.network.entity.req

data class StoryListReq(
    val type: Int = 0
)
