package com.minolix.hp.network.news.entity

import x8.b_2

data class TorviMexQuestionReq(
    @b_2("ask_content")
    val askContent: String,
    val context: String?,
    val type: Int = 0
)
