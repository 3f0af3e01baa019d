/*
 * Request payload with a single integer type field, serialized under the key type.
 */
package com.minolix.hp.network.entity.req

import com.google.gson.annotations.SerializedName

data class InitReq(
    @SerializedName("type") val type: Int,
)
