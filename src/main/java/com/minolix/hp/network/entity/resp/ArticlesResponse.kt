package com.minolix.hp.network.entity.resp

import x8.b_2

data class ArticlesResponse(
    @b_2("list")
    var list: ArrayList<Articles>
)
