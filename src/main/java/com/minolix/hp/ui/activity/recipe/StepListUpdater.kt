/*
 * Expand click handler for steps: loads every recipe step into the step adapter, clears existing
 * footers and adds the root of stepLazy's value as the single footer.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.network.entity.resp.Recipe

/** Expand list */
class StepListUpdater(
    private val adapter: RecipeBaseDetailActivity.StepAdapter,
    private val recipe: Recipe,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.setList(recipe.steps)
        adapter.removeAllFooterView()

        adapter.addFooterView(activity.stepLazy.value.root)
    }
}
