/*
 * Holds a recipe that Gson fills from the JSON keys named in SerializedName, and works out
 * nutrition totals from its foods list. Each total is a sum over foods of the food's value, times
 * one nutrient from its nutritional contents, times a unit factor chosen by multiplier. The
 * carbohydrate, fat and protein totals feed the percentage functions, which divide each one by
 * their combined sum. getNutritionalCompositions builds labelled totals, drops those that are not
 * positive and sorts the rest by value. No results are cached, so every call recomputes from
 * foods.
 */
package com.minolix.hp.network.entity.resp

import android.text.TextUtils
import app.ui.binding.debug
import app.ui.binding.roundFloat
import app.ui.binding.trimTrailingZero
import com.appsky.minolix.healthtracker.R
import com.google.gson.annotations.SerializedName
import messages.StringDecoder

/**
 * The calories field is read from the "calorie" key, but no method here uses it; the calorie entry
 * in getNutritionalCompositions is summed separately from each food's energy value.
 */
data class Recipe (
    @SerializedName("type_label")
    var typeLabels: ArrayList<String>,
    @SerializedName("diet_label")
    var dietLabels: ArrayList<String>,
    @SerializedName("id")
    var id: Long,
    @SerializedName("custom_id")
    var customId: Long,
    @SerializedName("foods")
    var foods: ArrayList<Food>,
    @SerializedName("units")
    var units: ArrayList<Units>,
    @SerializedName("name")
    var name: String,
    @SerializedName("desc")
    var desc: String,
    @SerializedName("icon_url")
    var iconUrl: String,
    @SerializedName("icon_width")
    var iconWidth: Int,
    @SerializedName("icon_height")
    var iconHeight: Int,
    @SerializedName("nutrition_label")
    var nutritionLabel: ArrayList<String>,
    @SerializedName("person_count")
    var personCount: String,
    @SerializedName("time")
    var time: String,
    @SerializedName("calorie")
    var calories: Float,
    @SerializedName("steps")
    var steps: ArrayList<Step>,
    /** 難易度 */
    @SerializedName("difficulty")
    var difficulty: Int
){

    /**
     * 计算系数
     */
    private fun multiplier(foo: Food): Float {
        // When the food's units list is null, the elvis branch returns 1f, so the food's value is
        // used with no scaling.
        foo.foodItems.units?.let {units->
            val tmp = ArrayList<Units>().apply {
                units.forEach {
                    if (foo.unitIndex==it.index){
                        add(it)
                    }
                }
            }
            // No matching unit falls back to 1f rather than 0, so the food still counts toward the
            // totals.
            if (tmp.isEmpty()){
                return 1f
            }
            // Example: unitIndex 2 with units at indices [1, 2], where index 2 has
            // nutritionMultiplier 0.5, gives 0.5, which halves that food's contribution.
            return tmp.first().nutritionMultiplier
        }?: return 1f
    }

    /**
     * 三大營養值
     */
    private fun allValue(): Float {
        // Sum of carbohydrate, fat and protein across all foods, used only as the denominator of
        // the percentages; e.g. one food with value 2, carbs 10, fat 5, protein 3 and multiplier 1
        // gives 36.
        var amount = 0f
        foods.forEach {
            val mul = multiplier(it)
            amount += it.value * it.foodItems.nutritionalContents.carbohydrates*mul
            amount += it.value * it.foodItems.nutritionalContents.fat*mul
            amount += it.value * it.foodItems.nutritionalContents.protein*mul
        }
        // The total is rounded once, after the loop, not per food.
        return amount.roundFloat(1)
    }

    /**
     * 碳水
     */
    fun carbohydratesAllValue(): Float {
        // Same per-food formula as allValue but with carbohydrate only; the percentage function
        // divides this rounded result by the rounded allValue.
        var amount = 0f
        foods.forEach {
            val mul = multiplier(it)
            amount += it.value * it.foodItems.nutritionalContents.carbohydrates*mul
        }
        return amount.roundFloat(1)
    }

    /**
     * 脂肪
     */
    fun fatAllValue(): Float {
        // Fat only, accumulated the same way as carbohydratesAllValue.
        var amount = 0f
        foods.forEach {
            val mul = multiplier(it)
            amount += it.value * it.foodItems.nutritionalContents.fat*mul
        }
        return amount.roundFloat(1)
    }

    /**
     * 蛋白
     */
    fun proteinAllValue(): Float {
        // Protein only, accumulated the same way as carbohydratesAllValue.
        var amount = 0f
        foods.forEach {
            val mul = multiplier(it)
            amount += it.value * it.foodItems.nutritionalContents.protein*mul
        }
        return amount.roundFloat(1)
    }

    /**
     *碳水占比
     */
    fun carbohydratesProp():String {
        // Both totals are recomputed on each call. With carbs 20, fat 10 and protein 6, the ratio
        // is 20/36*100 = 55.55…, which is then passed to roundFloat(2). When foods is empty or
        // every macronutrient is zero, allValue is 0 and the float division gives NaN or Infinity
        // before rounding.
        val prop = (carbohydratesAllValue()/allValue()*100).roundFloat(2)
        // Because each share is rounded separately, the three percentages need not add up to
        // exactly 100.
        return prop.trimTrailingZero()
    }

    /**
     * Fat share of the combined macronutrients, built the same way as carbohydratesProp.
     */
    fun fatProp():String {
        val prop = (fatAllValue()/allValue()*100).roundFloat(2)
        return prop.trimTrailingZero()
    }

    /**
     * Protein share of the combined macronutrients, built the same way as carbohydratesProp.
     */
    fun proteinProp():String {
        val prop = (proteinAllValue()/allValue()*100).roundFloat(2)
        return prop.trimTrailingZero()
    }

    /**获取营养数据*/
    fun getNutritionalCompositions():ArrayList<NutritionalComposition> {
        //營養
        var dietaryFiber = 0f
        var sugars = 0f
        var protein = 0f
        var fat = 0f
        var totalCarbohydrate = 0f
        var cholesterol = 0f
        var calories = 0f
        // Only the first food whose energy unit is not empty sets this unit; later foods' units
        // are ignored even though their energy values are still added to calories.
        var energyUnit = ""
        var sodium = 0f
        var potassium = 0f
        var calcium = 0f
        var iron = 0f
        var zinc = 0f
        var phosphorus = 0f
        var copper = 0f
        var manganese = 0f
        var magnesium = 0f
        var selenium = 0f
        var vitaminsTotal = 0f
        // One pass over foods fills every accumulator, and each nutrient uses the same value times
        // content times multiplier product.
        foods.forEach {
            val mul = multiplier(it)
            dietaryFiber += it.value * it.foodItems.nutritionalContents.fiber*mul
            sugars += it.value * it.foodItems.nutritionalContents.sugar*mul
            protein += it.value * it.foodItems.nutritionalContents.protein*mul
            fat += it.value * it.foodItems.nutritionalContents.fat*mul
            totalCarbohydrate += it.value * it.foodItems.nutritionalContents.carbohydrates*mul
            cholesterol += it.value * it.foodItems.nutritionalContents.cholesterol*mul
            calories += it.value * it.foodItems.nutritionalContents.energy.value*mul
            "${StringDecoder.decode("", "")}${it.value * it.foodItems.nutritionalContents.energy.value * mul} ".debug()
            // TextUtils.isEmpty is true for null or zero length, so a food with no unit leaves the
            // search open for the next one.
            if (TextUtils.isEmpty(energyUnit)){
                energyUnit = it.foodItems.nutritionalContents.energy.unit
            }
            sodium += it.value * it.foodItems.nutritionalContents.sodium*mul
            potassium += it.value * it.foodItems.nutritionalContents.potassium*mul
            calcium += it.value * it.foodItems.nutritionalContents.calcium*mul
            iron += it.value * it.foodItems.nutritionalContents.iron*mul
            zinc += it.value * it.foodItems.nutritionalContents.zinc*mul
            phosphorus += it.value * it.foodItems.nutritionalContents.phosphorus*mul
            manganese += it.value * it.foodItems.nutritionalContents.manganese *mul
            copper += it.value * it.foodItems.nutritionalContents.copper*mul
            selenium += it.value * it.foodItems.nutritionalContents.selenium *mul
            magnesium += it.value * it.foodItems.nutritionalContents.magnesium *mul
            // Vitamins are summed one by one into the running total
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_a*mul
            // B1, B11, B12, B2, C, E, B3, B5 and B6 are multiplied by 1000 before summing, while
            // A, D and K are not. Since the total is divided by 1000 at the end, a B1 content of
            // 0.5 adds 0.5 and a vitamin A content of 500 also adds 0.5 (with value 1 and
            // multiplier 1).
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b1*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b11*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b12*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b2*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_c*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_d*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_e*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b3*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b5*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_b6*1000f*mul
            vitaminsTotal += it.value * it.foodItems.nutritionalContents.vitamin_k*mul
        }

        // Entries are built in a fixed order with string resource titles. Only the calorie entry
        // takes its unit from the data (energyUnit); the others use StringDecoder results.
        // Selenium and the vitamin total are passed 3 to roundFloat, and every other entry is
        // passed 1.
        val data = ArrayList<NutritionalComposition>().apply {
            add(NutritionalComposition(
                value = dietaryFiber.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent16
            ))
            add(NutritionalComposition(
                value = sugars.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent17
            ))
            add(NutritionalComposition(
                value = protein.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent2
            ))
            add(NutritionalComposition(
                value = fat.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent3
            ))
            add(NutritionalComposition(
                value = totalCarbohydrate.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent4
            ))
            add(NutritionalComposition(
                value = cholesterol.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent18
            ))
            add(NutritionalComposition(
                value = calories.roundFloat(1),
                unit = energyUnit,
                titleId = R.string.blood_pressure_RecipeContent19
            ))
            add(NutritionalComposition(
                value = sodium.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent20
            ))
            add(NutritionalComposition(
                value = potassium.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent21
            ))
            add(NutritionalComposition(
                value = calcium.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent22
            ))
            add(NutritionalComposition(
                value = iron.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent23
            ))
            add(NutritionalComposition(
                value = zinc.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent24
            ))
            add(NutritionalComposition(
                value = phosphorus.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent25
            ))
            add(NutritionalComposition(
                value = manganese.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent29
            ))
            add(NutritionalComposition(
                value = copper.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent26
            ))
            add(NutritionalComposition(
                value = selenium.roundFloat(3),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent30
            ))
            add(NutritionalComposition(
                value = magnesium.roundFloat(1),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent27
            ))
            // Dividing by 1000 here undoes the 1000 factor applied to most vitamins in the loop.
            add(NutritionalComposition(
                value = (vitaminsTotal/1000).roundFloat(3),
                unit = StringDecoder.decode("", ""),
                titleId = R.string.blood_pressure_RecipeContent28
            ))
        }

        // Keeps only entries with a value above zero, so an empty foods list produces an empty
        // list, and a nutrient that rounds to 0 is left out.
        return ArrayList<NutritionalComposition>().apply {
            data.forEach {
                if (it.value>0){
                    add(it)
                }
            }
        }.apply {
            // Sorts by raw value regardless of unit, so entries with different units can end up
            // next to each other. sortByDescending is stable, so equal values keep the order in
            // which they were built.
            sortByDescending { it.value }
        }
    }

}
