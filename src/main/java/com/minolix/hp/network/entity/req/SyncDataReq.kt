/*
 * Request body carrying one Long sequence value, which Gson serializes under the key sequence.
 */
package com.minolix.hp.network.entity.req

data class SyncDataReq(
    val sequence: Long
)
