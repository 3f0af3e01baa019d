package com.minolix.hp.network.news.entity

import x8.b_2

data class CryptResp(
    @b_2("sign_key")
    val sign_key: String?,
    @b_2("encryp_buffer")
    val encryp_buffer: String?
)
