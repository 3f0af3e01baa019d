/*
 * Pairs a float value with its unit string; Gson reads both from the JSON.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Energy(
    @SerializedName("value")
    var value: Float,
    @SerializedName("unit")
    var unit: String
)
