/*
 * Response holder whose two nullable strings Gson fills from the JSON keys "sign_key" and
 * "encryp_buffer".
 */
package com.minolix.hp.network.news.entity

import com.google.gson.annotations.SerializedName

data class CryptResp(
    @SerializedName("sign_key")
    val sign_key: String?,
    @SerializedName("encryp_buffer")
    val encryp_buffer: String?
)
