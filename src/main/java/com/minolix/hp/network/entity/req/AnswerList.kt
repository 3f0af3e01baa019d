package com.minolix.hp.network.entity.req

import x8.b_2

data class AnswerList(
    @b_2("module_id") val moduleId: Int,
    val list: List<Answer>,
)
