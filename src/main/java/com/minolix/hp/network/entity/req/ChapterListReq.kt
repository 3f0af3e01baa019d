/*
 * Request payload with one story_id field that defaults to zero when omitted.
 */
package com.minolix.hp.network.entity.req

data class ChapterListReq(
    val story_id: Int = 0,
)
