/*
 * Drives the recipe detail ad area: the loading view inside adLayout is hidden once an ad shows or
 * reports revenue, the whole ad layout appears on a count change and disappears on destroy.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivityRecipeDetailBinding

import ads.listener.AdInteractionAdapter

/** Control ad view visibility */
private class AdVisibilityCallback(private val binding: ActivityRecipeDetailBinding) : AdInteractionAdapter() {

    override fun onShow(type: ShowType?) {
        binding.adLayout.loadingView.visibility = View.GONE
    }

    override fun onRevenue(platform: Platform, type: ShowType?, value: Double) {
        super.onRevenue(platform, type, value)
        binding.adLayout.loadingView.visibility = View.GONE
    }

    /**
     * Any count, null included, makes the layout visible.
     */
    override fun onCountChanged(count: Int?) {
        binding.adLayout.root.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        binding.adLayout.root.visibility = View.GONE
    }
}
