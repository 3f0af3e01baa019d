package com.minolix.hp.network.entity.resp

import x8.b_2

data class NutritionalContent(
    @b_2("fiber")
    var fiber: Float,
    @b_2("sugar")
    var sugar: Float,
    @b_2("protein")
    var protein: Float,
    @b_2("fat")
    var fat: Float,
    @b_2("saturated_fat")
    var saturatedFat: Float,
    @b_2("trans_fat")
    var transFat: Float,
    @b_2("polyunsaturated_fat")
    var polyunsaturatedFat: Float,
    @b_2("monounsaturated_fat")
    var monounsaturatedFat: Float,
    @b_2("carbohydrates")
    var carbohydrates: Float,
    @b_2("cholesterol")
    var cholesterol: Float,
    @b_2("energy")
    var energy: Energy,
    @b_2("vitamin_a")
    var vitamin_a: Float,
    @b_2("vitamin_b1")
    var vitamin_b1: Float,
    @b_2("vitamin_b2")
    var vitamin_b2: Float,
    @b_2("vitamin_b3")
    var vitamin_b3: Float,
    @b_2("vitamin_b5")
    var vitamin_b5: Float,
    @b_2("vitamin_b6")
    var vitamin_b6: Float,
    @b_2("vitamin_b11")
    var vitamin_b11: Float,
    @b_2("vitamin_b12")
    var vitamin_b12: Float,
    @b_2("vitamin_c")
    var vitamin_c: Float,
    @b_2("vitamin_d")
    var vitamin_d: Float,
    @b_2("vitamin_e")
    var vitamin_e: Float,
    @b_2("vitamin_k")
    var vitamin_k: Float,
    @b_2("sodium")
    var sodium: Float,
    @b_2("potassium")
    var potassium: Float,
    @b_2("calcium")
    var calcium: Float,
    @b_2("iron")
    var iron: Float,
    @b_2("zinc")
    var zinc: Float,
    @b_2("phosphorus")
    var phosphorus: Float,
    @b_2("manganese")
    var manganese: Float,
    @b_2("copper")
    var copper: Float,
    @b_2("selenium")
    var selenium: Float,
    @b_2("magnesium")
    var magnesium: Float,
)
