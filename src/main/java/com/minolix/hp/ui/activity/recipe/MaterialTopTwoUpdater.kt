package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.network.entity.resp.Recipe

/** Collapse list */
private class MaterialTopTwoUpdater(
    private val adapter: RecipeBaseDetailActivity.MaterialAdapter,
    private val recipe: Recipe,
    val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.F(recipe.foods.take(2))
        adapter.z()

        BaseQuickAdapter.E(adapter, activity.materialBinding().root, 0, 0, 6, null)
    }
}
