package com.minolix.hp.network.entity.resp

import com.minolix.hp.db.entity.ArticlesEntity

import x8.b_2

data class Articles(
    @b_2("id")
    var id: Int,
    @b_2("type")
    var type: Int,
    @b_2("img_url")
    var imgUrl: String,
    @b_2("bg_rgb")
    var bgColor: String,
    @b_2("title")
    var title: String,
    @b_2("content")
    var content: String,
    @b_2("order_num")
    var orderNum: Int,
    @b_2("update_time")
    var updateTime: Int
) {
    fun convert(): ArticlesEntity = ArticlesEntity(
        id,
        type,
        imgUrl,
        bgColor,
        title,
        content,
        orderNum,
        updateTime,
        0
    )
}
