/*
 * Wraps the breathe_sound_list array. The list is nullable, so Gson leaves it null when the key is
 * absent.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class BreatheSoundResp(
    @SerializedName("breathe_sound_list")
    val breatheSoundList: List<BreatheSound>?
)
