package com.minolix.hp.ui.story

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Hides the story's mini player once its sheet is swiped away. */
class StoryBottomSheetCallback(private val activity: StoryDetailsActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) activity.binding.bottomControl.visibility = View.GONE
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
