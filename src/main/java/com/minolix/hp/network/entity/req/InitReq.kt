package com.minolix.hp.network.entity.req

import x8.b_2

data class InitReq(
    @b_2("type") val type: Int,
)
