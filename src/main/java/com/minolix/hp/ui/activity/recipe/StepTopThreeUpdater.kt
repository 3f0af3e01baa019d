package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.network.entity.resp.Recipe

/** Collapse list */
private class StepTopThreeUpdater(
    private val adapter: RecipeBaseDetailActivity.StepAdapter,
    private val recipe: Recipe,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.F(recipe.steps.take(3))
        adapter.z()

        BaseQuickAdapter.E(adapter, activity.stepBinding().root, 0, 0, 6, null)
    }
}
