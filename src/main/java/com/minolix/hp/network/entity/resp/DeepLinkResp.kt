/*
 * Maps a deep link response. The snake_case field page_id binds by its own name, with no
 * annotation.
 */
package com.minolix.hp.network.entity.resp

data class DeepLinkResp(
    val page_id: Int
)
