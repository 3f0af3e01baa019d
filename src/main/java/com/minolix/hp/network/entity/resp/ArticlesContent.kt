package com.minolix.hp.network.entity.resp

import com.minolix.hp.db.entity.ArticlesContentEntity

import x8.b_2

data class ArticlesContent(
    @b_2("id")
    var id: Int,
    @b_2("type")
    var type: Int,
    @b_2("content")
    var content: String,
    @b_2("update_time")
    var updateTime: Int
) {
    fun convert(): ArticlesContentEntity = ArticlesContentEntity(id, type, content ?: "", updateTime)
}
