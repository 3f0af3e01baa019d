package com.minolix.hp.network.entity.resp

import com.minolix.hp.model.User
import com.minolix.hp.model.UserPower
import x8.b_2

data class AuthResp(
    @b_2("user")
    var user: User,
    @b_2("user_power")
    var userPower: UserPower,
    @b_2("token")
    var token: String
)
