/*
 * Request body of three string identifiers, each of which can be left out at construction because
 * it has a default.
 */
package com.minolix.hp.network.entity.req

data class UpdateAfInfoReq(
    val advertising_id: String = "",
    val appsflyer_id: String = "",
    val firebase_id: String = "",
)
