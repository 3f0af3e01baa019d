/*
 * Collapse click handler for steps: shows the first three steps, or all of them when fewer, e.g.
 * seven steps show three, and sets stepBinding()'s root as the only footer.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.network.entity.resp.Recipe

/** Collapse list */
class StepTopThreeUpdater(
    private val adapter: RecipeBaseDetailActivity.StepAdapter,
    private val recipe: Recipe,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.setList(recipe.steps.take(3))
        adapter.removeAllFooterView()

        adapter.addFooterView(activity.stepBinding().root)
    }
}
