package com.minolix.hp.network.entity.resp

import x8.b_2

class ChapterEntity(
    @b_2("idx")
    val idx: Int,
    @b_2("sound_url")
    val soundUrl: String,
    @b_2("title")
    val title: String,
    @b_2("duration")
    val duration: Long
)
