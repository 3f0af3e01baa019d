/*
 * Request payload of three required, non-null strings: deep_link, channel and camp.
 */
package com.minolix.hp.network.entity.req

data class DeepLinkReq(
    val deep_link: String,
    val channel: String,
    val camp: String
)
