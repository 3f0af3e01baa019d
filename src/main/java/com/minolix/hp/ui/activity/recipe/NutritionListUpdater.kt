/*
 * Expand click handler for nutrition: puts the whole composition list into the nutrition adapter
 * and sets the root of nutritionLazy's value as its only footer, clearing earlier footers first.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.network.entity.resp.NutritionalComposition

import java.util.ArrayList

/** Expand list */
class NutritionListUpdater(
    private val adapter: RecipeBaseDetailActivity.NcAdapter,
    private val list: ArrayList<NutritionalComposition>,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.setList(list)
        adapter.removeAllFooterView()

        adapter.addFooterView(activity.nutritionLazy.value.root)
    }
}
