package com.minolix.hp.network.entity.req

import x8.b_2

data class InviteInfoReq(
    @b_2("is_complete") val isComplete: Int,  //是否已完成
    @b_2("cur_gcoin") val curGcoin: Int,  //当前金币数
)
