package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.network.entity.resp.Recipe

/** Expand list */
private class StepListUpdater(
    private val adapter: RecipeBaseDetailActivity.StepAdapter,
    private val recipe: Recipe,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.F(recipe.steps)
        adapter.z()

        BaseQuickAdapter.E(adapter, activity.stepLazy.value.root, 0, 0, 6, null)
    }
}
