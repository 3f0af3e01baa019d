package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.network.entity.resp.Recipe

/** Expand list */
private class MaterialListUpdater(
    private val adapter: RecipeBaseDetailActivity.MaterialAdapter,
    private val recipe: Recipe,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.F(recipe.foods)
        adapter.z()

        BaseQuickAdapter.E(adapter, activity.materialLazy.value.root, 0, 0, 6, null)
    }
}
