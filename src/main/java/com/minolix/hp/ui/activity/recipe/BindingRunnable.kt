/*
 * Wraps a call to the activity's bindViews with a stored binding, so it can run later as a
 * Runnable.
 */
package com.minolix.hp.ui.activity.recipe

import android.view.View

import com.minolix.hp.databinding.ActivityRecipeDetailBinding

class BindingRunnable(
    private val view: View,
    private val activity: RecipeBaseDetailActivity,
    private val binding: ActivityRecipeDetailBinding
): Runnable {

    override fun run() {
        activity.bindViews(binding)
    }
}
