package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

/** A food of a recipe: its nutrients per unit and the units it is measured in. */
data class FoodItem(
    @SerializedName("nutritional_contents") var nutritionalContents: NutritionalContent,
    @SerializedName("units") var units: List<Units>?,
)

/** One nutrient row of a recipe: its amount, unit and the string id of its name. */
data class NutritionalComposition(var value: Float, var unit: String, var titleId: Int)
