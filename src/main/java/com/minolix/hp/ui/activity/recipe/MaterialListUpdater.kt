/*
 * Expand click handler: loads all of the recipe's foods into the material adapter, then clears its
 * footers and adds the root of materialLazy's value as the only footer.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.network.entity.resp.Recipe

/** Expand list */
class MaterialListUpdater(
    private val adapter: RecipeBaseDetailActivity.MaterialAdapter,
    private val recipe: Recipe,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.setList(recipe.foods)
        adapter.removeAllFooterView()

        adapter.addFooterView(activity.materialLazy.value.root)
    }
}
