package com.minolix.hp.network.entity.req

import x8.b_2

data class ThirdLoginReq(
    val type: Int,
    @b_2("account_id")
    val accountId: String,
    @b_2("access_token")
    val accessToken: String,
)
