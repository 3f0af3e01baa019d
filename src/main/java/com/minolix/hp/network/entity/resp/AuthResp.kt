/*
 * Gson fills this response from the user, user_power and token JSON keys. Its fields are var, so
 * callers can reassign them after parsing.
 */
package com.minolix.hp.network.entity.resp

import com.minolix.hp.model.User
import com.minolix.hp.model.UserPower
import com.google.gson.annotations.SerializedName

data class AuthResp(
    @SerializedName("user")
    var user: User,
    @SerializedName("user_power")
    var userPower: UserPower,
    @SerializedName("token")
    var token: String
)
