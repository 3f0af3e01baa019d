/*
 * Request body holding one integer page number, serialized by Gson under its field name, page_no.
 */
package com.minolix.hp.network.entity.req

data class RecipeReq(
    val page_no: Int
)
