package com.minolix.hp.network.entity.resp

import x8.b_2

data class Dream (
    @b_2("id")
    var id: Long,
    @b_2("img_url")
    var imgUrl: String,
    @b_2("title")
    var title: String,
    @b_2("update_time")
    var updateTime: Long
)
