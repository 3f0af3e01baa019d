/*
 * Holds a nutrition breakdown parsed from a network response by Gson. Each property is filled from
 * the snake_case JSON key in its @SerializedName, so a Kotlin property can be renamed freely, but
 * changing an annotation string stops that field from being read. Energy comes as a nested object
 * of its own type. All fields are vars and can be changed after parsing.
 */
package com.minolix.hp.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Since no constructor parameter has a default, Gson cannot call a no-argument constructor. It
 * builds the object without running the constructor, so a Float key that is absent or null is left
 * at 0, and a missing "energy" is left null even though its type is non-null.
 */
data class NutritionalContent(
    @SerializedName("fiber")
    var fiber: Float,
    @SerializedName("sugar")
    var sugar: Float,
    @SerializedName("protein")
    var protein: Float,
    @SerializedName("fat")
    var fat: Float,
    @SerializedName("saturated_fat")
    var saturatedFat: Float,
    @SerializedName("trans_fat")
    var transFat: Float,
    @SerializedName("polyunsaturated_fat")
    var polyunsaturatedFat: Float,
    @SerializedName("monounsaturated_fat")
    var monounsaturatedFat: Float,
    @SerializedName("carbohydrates")
    var carbohydrates: Float,
    @SerializedName("cholesterol")
    var cholesterol: Float,
    @SerializedName("energy")
    var energy: Energy,
    @SerializedName("vitamin_a")
    var vitamin_a: Float,
    @SerializedName("vitamin_b1")
    var vitamin_b1: Float,
    @SerializedName("vitamin_b2")
    var vitamin_b2: Float,
    @SerializedName("vitamin_b3")
    var vitamin_b3: Float,
    @SerializedName("vitamin_b5")
    var vitamin_b5: Float,
    @SerializedName("vitamin_b6")
    var vitamin_b6: Float,
    @SerializedName("vitamin_b11")
    var vitamin_b11: Float,
    @SerializedName("vitamin_b12")
    var vitamin_b12: Float,
    @SerializedName("vitamin_c")
    var vitamin_c: Float,
    @SerializedName("vitamin_d")
    var vitamin_d: Float,
    @SerializedName("vitamin_e")
    var vitamin_e: Float,
    @SerializedName("vitamin_k")
    var vitamin_k: Float,
    @SerializedName("sodium")
    var sodium: Float,
    @SerializedName("potassium")
    var potassium: Float,
    @SerializedName("calcium")
    var calcium: Float,
    @SerializedName("iron")
    var iron: Float,
    @SerializedName("zinc")
    var zinc: Float,
    @SerializedName("phosphorus")
    var phosphorus: Float,
    @SerializedName("manganese")
    var manganese: Float,
    @SerializedName("copper")
    var copper: Float,
    @SerializedName("selenium")
    var selenium: Float,
    @SerializedName("magnesium")
    var magnesium: Float,
)
