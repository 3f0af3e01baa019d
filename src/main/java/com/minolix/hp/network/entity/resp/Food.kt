/*
 * Gson reads "unit_index" and "value" as numbers and parses the nested "food" object into
 * foodItems.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

data class Food(
    @SerializedName("unit_index")
    var unitIndex: Int,
    @SerializedName("value")
    var value: Float,
    @SerializedName("food")
    var foodItems: FoodItem
)
