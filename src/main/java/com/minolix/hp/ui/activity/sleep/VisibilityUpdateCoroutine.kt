/*
 * Makes the analyzing layout's play button visible.
 */
package com.minolix.hp.ui.activity.sleep

import android.view.View
import com.minolix.hp.databinding.LayoutSleepAnalyzingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setAnalyzingVisibility(binding: LayoutSleepAnalyzingBinding) {
    // View changes must run on the main thread, so callers can invoke this from any dispatcher.
    withContext(Dispatchers.Main){
        binding.playBtn.visibility = View.VISIBLE
    }
}
