package com.minolix.hp.network.entity.resp

import x8.b_2

data class ArticlesDetailResponse(
    @b_2("articles")
    var articles: ArticlesContent
)
