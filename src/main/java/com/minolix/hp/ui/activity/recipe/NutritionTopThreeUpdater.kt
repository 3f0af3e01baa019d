package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.minolix.hp.network.entity.resp.NutritionalComposition

import java.util.ArrayList

/** Collapse list */
private class NutritionTopThreeUpdater(
    private val adapter: RecipeBaseDetailActivity.NcAdapter,
    private val list: ArrayList<NutritionalComposition>,
    private val activity: RecipeBaseDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.F(list.take(3))
        adapter.z()

        BaseQuickAdapter.E(adapter, activity.nutritionBinding().root, 0, 0, 6, null)
    }
}
