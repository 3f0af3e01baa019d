package com.minolix.hp.network.entity.resp

import x8.b_2

class StoryEntity(
    @b_2("id") val id: Int,
    @b_2("img_url") val coverUrl: String,
    @b_2("name") val name: String,
    @b_2("author") val author: String,
    @b_2("introduce") val introduce: String,
    @b_2("chapter_count") val chapterCount: Int
)
