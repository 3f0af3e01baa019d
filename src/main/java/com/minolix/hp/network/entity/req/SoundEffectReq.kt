/*
 * Request body carrying one integer category_id, whose field name Gson uses directly as the JSON
 * key.
 */
package com.minolix.hp.network.entity.req

data class SoundEffectReq(
    val category_id: Int
)
