/*
 * Collapse click handler: keeps only the first two foods, e.g. five foods show two while one food
 * shows one, and sets materialBinding()'s root as the only footer.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.network.entity.resp.Recipe

/** Collapse list */
class MaterialTopTwoUpdater(
    private val adapter: RecipeBaseDetailActivity.MaterialAdapter,
    private val recipe: Recipe,
    val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.setList(recipe.foods.take(2))
        adapter.removeAllFooterView()

        adapter.addFooterView(activity.materialBinding().root)
    }
}
