package com.minolix.hp.ui.activity.recipe

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

import kotlinx.coroutines.delay

/** Waits briefly, then opens the detail screen, with the transition options when there are any. */
internal suspend fun delayedStart(
    options: ActivityOptionsCompat?,
    activity: AppCompatActivity
) {
    delay(300)

    if (options != null) {
        RecipeBaseDetailActivity.launchedFromAd = true
        activity.startActivity(
            Intent(activity, RecipeDetailActivity::class.java),
            options.toBundle()
        )
    } else {
        RecipeBaseDetailActivity.launchedFromAd = false
        activity.startActivity(
            Intent(activity, RecipeDetailActivity::class.java)
        )
    }
}
