/*
 * Request payload holding a single id typed as Long rather than Int.
 */
package com.minolix.hp.network.entity.req

data class DreamDetailReq(
    val id: Long
)
