/*
 * Wraps a list of sound effect entries that may be null.
 */
package com.minolix.hp.network.entity.resp

data class SoundEffectResp(
    val list: List<MusicData>?
)
