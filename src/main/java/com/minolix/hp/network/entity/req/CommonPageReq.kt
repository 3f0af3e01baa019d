package com.minolix.hp.network.entity.req

import x8.b_2

data class CommonPageReq(
    @b_2("page_no") val pageNo: Int,
    @b_2("page_size") val pageSize: Int,
)
