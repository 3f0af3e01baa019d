package com.minolix.hp.network.entity.resp

import com.minolix.hp.model.UserPower
import x8.b_2

data class UserPowerResp(
    @b_2("user_power") var userPower: UserPower

)
