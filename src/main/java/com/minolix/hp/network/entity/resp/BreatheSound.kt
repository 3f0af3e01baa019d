/*
 * Describes one breathing sound. Only sound_effect_url is renamed; duration and type bind by their
 * own field names.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class BreatheSound(
    @SerializedName("sound_effect_url")
    val soundEffectUrl: String,
    val duration: Int,
    val type: Int,
)
