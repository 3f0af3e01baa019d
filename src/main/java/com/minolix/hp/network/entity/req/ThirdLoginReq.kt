/*
 * Request body pairing an integer type with an account id and an access token, and the annotations
 * map the two camelCase fields to snake_case JSON keys.
 */
package com.minolix.hp.network.entity.req

import com.google.gson.annotations.SerializedName

data class ThirdLoginReq(
    val type: Int,
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("access_token")
    val accessToken: String,
)
