/*
 * Collapse click handler for nutrition: shows at most three entries, e.g. eight entries show the
 * first three while two show both, and makes nutritionBinding()'s root the sole footer.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.network.entity.resp.NutritionalComposition

import java.util.ArrayList

/** Collapse list */
class NutritionTopThreeUpdater(
    private val adapter: RecipeBaseDetailActivity.NcAdapter,
    private val list: ArrayList<NutritionalComposition>,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.setList(list.take(3))
        adapter.removeAllFooterView()

        adapter.addFooterView(activity.nutritionBinding().root)
    }
}
