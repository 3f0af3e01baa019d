/*
 * Click callback that switches a bottom sheet between collapsed and half-expanded through its
 * BottomSheetBehavior, ignoring the clicked view.
 */
package storydetails

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StoryBottomSheetToggleHandler(
    private val behavior: BottomSheetBehavior<LinearLayout>
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Only COLLAPSED opens to half height; every other state, including EXPANDED, HIDDEN or
        // mid-drag, goes to COLLAPSED.
        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
