/*
 * Wraps the single UserPower object found under the user_power JSON key.
 */
package com.minolix.hp.network.entity.resp

import com.minolix.hp.model.UserPower
import com.google.gson.annotations.SerializedName

data class UserPowerResp(
    @SerializedName("user_power") var userPower: UserPower

)
