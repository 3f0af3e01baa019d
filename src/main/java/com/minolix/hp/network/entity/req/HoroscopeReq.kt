/*
 * Request payload with a required constellation number and a type defaulting to 1.
 */
package com.minolix.hp.network.entity.req

data class HoroscopeReq(
    val type: Int = 1,
    val constellation: Int
)
