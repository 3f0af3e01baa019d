/*
 * Click callback that hides the bottom sheet by setting its behavior to STATE_HIDDEN, whichever
 * view was clicked.
 */
package storydetails

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StoryBottomSheetHideHandler(
    private val behavior: BottomSheetBehavior<LinearLayout>
) : (View) -> Unit {

    override fun invoke(p1: View) {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
