package com.minolix.hp.network.entity.resp

import x8.b_2

data class BreatheSound(
    @b_2("sound_effect_url")
    val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
