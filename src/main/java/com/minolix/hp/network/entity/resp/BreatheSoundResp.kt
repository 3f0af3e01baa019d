package com.minolix.hp.network.entity.resp

import x8.b_2

data class BreatheSoundResp(
    @b_2("breathe_sound_list")
    val breatheSoundList: List<BreatheSound>?
)
