/*
 * Gson fills the user property from the JSON key "user_id".
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FCMTokenResp(
    @SerializedName("user_id")
    var user: String
)
