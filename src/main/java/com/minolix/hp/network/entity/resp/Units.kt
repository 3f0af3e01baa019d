/*
 * Holds one unit entry that Gson fills from the JSON keys value, unit, nutrition_multiplier, index
 * and id.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Units(
    @SerializedName("value") var value: Float,
    @SerializedName("unit") var unit: String,
    @SerializedName("nutrition_multiplier") var nutritionMultiplier: Float,
    @SerializedName("index") var index: Int,
    @SerializedName("id") var id: Long
)
