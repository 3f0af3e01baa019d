/*
 * Ad listener that, on each progress callback, opens the recipe detail screen after a short delay,
 * provided the stored activity is non-null, neither destroyed nor finishing, and no SplashActivity
 * is resumed.
 */
package com.minolix.hp.ui.activity.recipe

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

import ads.listener.AdListenerAdapter

import app.lifecycle.ActivityTracker

import com.minolix.hp.ui.activity.SplashActivity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Opens the detail screen once the ad callback fires, unless the splash screen is showing. */
private class StartAfterAdCallback(
    private val activity: AppCompatActivity?,
    private val options: ActivityOptionsCompat?
) : AdListenerAdapter() {

    override fun onProgress(current: Long, total: Double) {
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            if (!ActivityTracker.hasResumedActivity(SplashActivity::class.java.name)) {
                // The progress values are ignored, and every qualifying call launches its own
                // main-dispatcher coroutine running delayedStart.
                MainScope().launch { delayedStart(options, activity) }
            }
        }
    }
}
