package com.minolix.hp.network.entity.resp

/**
 * 音乐
 */
class SoundEntity(
    val url: String,
    val name: String,
    var downloaded :Boolean
) {

}
