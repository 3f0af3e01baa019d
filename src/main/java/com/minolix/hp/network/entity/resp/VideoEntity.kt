/*
 * Holds a fixed url and type plus a downloaded flag that can change.
 */
package com.minolix.hp.network.entity.resp

class VideoEntity (
    val url: String,
    val type: Int,

    var downloaded: Boolean
)
